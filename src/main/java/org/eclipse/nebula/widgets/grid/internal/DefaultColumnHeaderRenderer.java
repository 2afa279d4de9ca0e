/*
 * Measures and draws one column header's text inside bounds that the grid sets before each paint.
 */
package org.eclipse.nebula.widgets.grid.internal;

import org.eclipse.nebula.widgets.grid.GridColumn;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;

/** Draws a column header with a bottom and a right border. */
public class DefaultColumnHeaderRenderer {

	protected int topMargin = 3;
	protected int bottomMargin = 3;

	private Rectangle bounds = new Rectangle(0, 0, 0, 0);

	public Rectangle getBounds() {
		return bounds;
	}

	public void setBounds(int x, int y, int width, int height) {
		bounds = new Rectangle(x, y, width, height);
	}

	public Point computeSize(GC gc, Object value) {
		Point text = gc.textExtent(((GridColumn) value).getText());
		// Width leaves 6 pixels either side of the text, matching the draw offset; height adds the
		// margins, e.g. 3 + 14 + 3 = 20 for 14-pixel text.
		return new Point(text.x + 12, topMargin + text.y + bottomMargin);
	}

	public void paint(GC gc, Object value) {
		Rectangle r = bounds;
		// Borders sit on the last pixel row and column inside the bounds.
		int right = r.x + r.width - 1, bottom = r.y + r.height - 1;
		gc.drawString(((GridColumn) value).getText(), r.x + 6, r.y + topMargin, true);
		gc.drawLine(r.x, bottom, right, bottom);
		gc.drawLine(right, r.y, right, bottom);
	}
}
