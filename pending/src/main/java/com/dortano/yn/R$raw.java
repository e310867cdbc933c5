/*
 * Android raw resource identifiers: eight consecutive constants, 0x7f0f0000 to 0x7f0f0007, in a
 * final class whose private constructor blocks instances.
 */
package com.dortano.yn;

public final class R$raw {
	private R$raw() {
	}
	
	public static final int beep = 0x7f0f0000;
	public static final int keep = 0x7f0f0001;
	public static final int music = 0x7f0f0002;
	public static final int rp_face_blink = 0x7f0f0003;
	public static final int rp_face_ding = 0x7f0f0004;
	public static final int rp_face_open_mouth = 0x7f0f0005;
	public static final int rp_face_pitch_up = 0x7f0f0006;
	public static final int rp_face_yaw_left_right = 0x7f0f0007;
}
