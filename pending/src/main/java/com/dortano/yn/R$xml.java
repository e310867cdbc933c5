/*
 * Android xml resource identifiers: five constants numbered upward from 0x7f130000 in listing
 * order, not in name order.
 */
package com.dortano.yn;

public final class R$xml {
	private R$xml() {
	}
	
	public static final int file_paths = 0x7f130000;
	public static final int file_paths_public = 0x7f130001;
	public static final int file_paths_dortano = 0x7f130002;
	public static final int network_config = 0x7f130003;
	public static final int web_files_paths = 0x7f130004;
}
