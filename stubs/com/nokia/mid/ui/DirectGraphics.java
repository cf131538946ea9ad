/*
 * Stand-in for the Nokia UI API's DirectGraphics, which no registry serves:
 * the members CricketFever calls. DirectUtils hands out the implementation.
 * A ROTATE_n turns the image n degrees counter-clockwise.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Image;

public interface DirectGraphics {
	int FLIP_HORIZONTAL = 0x2000;
	int ROTATE_90 = 90;
	int ROTATE_270 = 270;

	void drawImage(Image img, int x, int y, int anchor, int manipulation);

	void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3,
			int argbColor);
}
