/*
 * Scales design sizes from a 480 by 800 layout to the real screen size.
 */
package com.vallafen.crazyff;

public class MScale {
	static float w_f(float x) {
		return (x / 480) * MLoading.screenW;
	}

	static float h_f(float x) {
		return (x / 800) * MLoading.screenH;
	}

}
