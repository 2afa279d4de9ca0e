package org.eclipse.nebula.widgets.grid.internal;

import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Rectangle;

/**
 * A column header renderer that additionally draws a top and left border.
 * 
 * 
 */
public class CustomColumnHeaderRenderer extends DefaultColumnHeaderRenderer {

	@Override
	public void paint(GC gc, Object value) {
		super.paint(gc, value);

		// Both borders sit one pixel above and left of the bounds. With x=10 and width=50, the top
		// line runs from 9 to 58.
		Rectangle r = getBounds();

		// top border
		gc.drawLine(r.x - 1, r.y - 1, r.x + r.width - 2, r.y - 1);

		// left border
		gc.drawLine(r.x - 1, r.y - 1, r.x - 1, r.y + r.height - 2);
	}

	/**
	 * Sets the top and bottom margins.
	 */
	public void setMargins(int topMargin, int bottomMargin) {
		// These fields are inherited from DefaultColumnHeaderRenderer.
		this.topMargin = topMargin;
		this.bottomMargin = bottomMargin;
	}
}
