/*
 * Builds a demo grid with one row: a Person group holding a Name column, which uses a renderer
 * with margins 10, and a nested Address group with detail columns Street and City. It prints the
 * grid width before collapsing, after collapsing and after expanding its groups. The expand limit
 * comes from the first argument, or -1 without one, and the shell then runs a standard SWT event
 * loop until closed.
 */
package org.eclipse.nebula.widgets.grid;

import org.eclipse.nebula.widgets.grid.internal.CustomColumnHeaderRenderer;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/** Collapses, expands and shows a grid's column groups. */
public class GridExample {

	static Grid create(Shell shell) {
		Grid grid = new Grid(shell, 0);
		GridColumnGroup person = new GridColumnGroup(grid, 0);
		person.setText("Person");
		GridColumn name = new GridColumn(person, 0);
		name.setText("Name");
		CustomColumnHeaderRenderer renderer = new CustomColumnHeaderRenderer();
		renderer.setMargins(10, 10);
		name.setHeaderRenderer(renderer);
		GridColumnGroup address = new GridColumnGroup(person, 0);
		address.setText("Address");
		for (String text : new String[] { "Street", "City" }) {
			GridColumn column = new GridColumn(address, 0);
			column.setText(text);
			// Detail columns vanish while Address or Person is collapsed, so the width drops from
			// 240 to 80.
			column.setDetail(true);
		}
		new GridItem(grid, 0);
		return grid;
	}

	public static void main(String[] args) {
		Display display = new Display();
		Shell shell = new Shell(display);
		shell.setLayout(new FillLayout());
		Grid grid = create(shell);
		GridColumnGroup person = grid.getColumnGroups()[0];
		System.out.println("width " + grid.computeSize(-1, -1).x);
		new GridVisitor(new GridColumnGroupCollapseVisitor()).visit(grid);
		System.out.println("collapsed " + grid.computeSize(-1, -1).x);
		int limit = args.length > 0 ? Integer.parseInt(args[0]) : -1;
		new GridVisitor(new GridColumnGroupExpandVisitor(limit, true)).visit(grid);
		System.out.println("expanded " + grid.computeSize(-1, -1).x + ", Person " + person.getExpanded()
				+ ", Address " + person.getColumnGroups()[0].getExpanded());
		shell.pack();
		shell.open();
		while (!shell.isDisposed())
			if (!display.readAndDispatch())
				display.sleep();
		display.dispose();
	}
}
