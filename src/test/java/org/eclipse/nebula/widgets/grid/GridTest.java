/*
 * Checks collapsing and expanding groups, parent queries on a nested group, and the custom header
 * renderer. Each test gets a fresh example grid, since JUnit builds a new instance for each test
 * method.
 */
package org.eclipse.nebula.widgets.grid;

import static org.junit.Assert.*;

import org.eclipse.nebula.widgets.grid.internal.DefaultColumnHeaderRenderer;
import org.eclipse.swt.graphics.*;
import org.eclipse.swt.widgets.Shell;
import org.junit.*;

public class GridTest {

	Shell shell = new Shell();
	Grid grid = GridExample.create(shell);
	GridColumnGroup person = grid.getColumnGroups()[0];
	GridColumnGroup address = person.getColumnGroups()[0];
	GridColumn[] columns = grid.getColumnsInOrder();
	/**
	 * Width with every group expanded, 240 for three 80-pixel columns.
	 */
	int width = grid.computeSize(-1, -1).x;

	@Test
	public void collapseAndExpand() {
		new GridVisitor(new GridColumnGroupCollapseVisitor()).visit(grid);
		assertFalse(person.getExpanded() || address.getExpanded());
		assertEquals(columns[0].getWidth(), grid.computeSize(-1, -1).x);
		// under a collapsed parent, a group that shows no column is left alone
		address.accept(new GridColumnGroupExpandVisitor(-1, true));
		person.accept(new GridColumnGroupExpandVisitor(-1, false));
		assertTrue(person.getExpanded() && !address.getExpanded());
		// Person alone gives 80; expanding Address would restore 240, so a limit of 239 is
		// expected to leave it collapsed and 240 to expand it.
		person.accept(new GridColumnGroupExpandVisitor(width - 1, true));
		assertFalse(address.getExpanded());
		person.accept(new GridColumnGroupExpandVisitor(width, true));
		assertTrue(address.getExpanded());
	}

	@Test
	public void parentQueries() {
		assertSame(person, address.getParentWidget());
		assertEquals(1, address.indexOf(columns[2]));
		assertEquals(-1, address.indexOf(columns[0]));
		// Origin x sums Name and Street, 240 - 80 = 160; the new row is the second, so its y is
		// one row height above the grid's bottom.
		Point origin = address.getOrigin(columns[2], new GridItem(grid, 0));
		assertEquals(width - columns[2].getWidth(), origin.x);
		assertEquals(grid.computeSize(-1, -1).y - grid.getGroupHeaderHeight(), origin.y);
	}

	@Test
	public void customHeaderRenderer() {
		Image image = new Image(shell.getDisplay(), 60, 40);
		GC gc = new GC(image);
		// the example's CustomColumnHeaderRenderer, margins 10
		DefaultColumnHeaderRenderer renderer = columns[0].getHeaderRenderer();
		renderer.setBounds(10, 10, 40, 20);
		renderer.paint(gc, columns[0]);
		// The test expects the larger margins to give a taller computed height than the default
		// renderer's 3-pixel margins.
		assertTrue(renderer.computeSize(gc, columns[0]).y > new DefaultColumnHeaderRenderer().computeSize(gc, columns[0]).y);
		gc.dispose();
		ImageData data = image.getImageData();
		image.dispose();
		// the top border is one pixel above the bounds, the left one one pixel left of them
		assertNotEquals(data.getPixel(30, 8), data.getPixel(30, 9));
		assertNotEquals(data.getPixel(8, 20), data.getPixel(9, 20));
	}
}
