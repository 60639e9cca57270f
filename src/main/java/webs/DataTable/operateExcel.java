package webs.DataTable;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

public class operateExcel {
	public int datarow;
	private String sheetName;
	/**
	 * Static, so every instance shares it; the fresh instances made below read the file last set
	 * by openExcel or createInputStreamFile.
	 */
	public static String inputFile;
	Workbook workbook;
	
	public InputStream createInputStreamFile(String inputFile)
			throws FileNotFoundException {
		operateExcel.inputFile = inputFile;
		return new FileInputStream(inputFile);
	}

	public Workbook openExcel(String inputFile) throws FileNotFoundException,
			IOException {
		operateExcel.inputFile = inputFile;
		workbook = new HSSFWorkbook(createInputStreamFile(inputFile));
		return workbook;
	}

	public Sheet readSheet(String sheetName) throws FileNotFoundException,
			IOException {
		setSheetName(sheetName);
		// Each call reopens and reparses the workbook from that file.
		return new operateExcel().openExcel(inputFile).getSheet(sheetName);
	}


	public Cell readCell(int columnNo, String sheetName) throws IOException {
		// Reads the row at this instance's datarow; an undefined row comes back null and throws
		// here.
		Row row = new operateExcel().readSheet(sheetName).getRow(datarow);
		return row.getCell(columnNo);
	}

	public Cell findColName(int columnNo, String sheetName) throws IOException {
		Cell rFoundCell = null;
		try {
			operateExcel excel = new operateExcel();
			// The first defined row is taken as the header; a missing sheet or header row is only
			// logged and null is returned, while an error reading the file reaches the caller.
			int row = excel.readSheet(sheetName).getFirstRowNum();
			rFoundCell = excel.readSheet(sheetName).getRow(row)
					.getCell(columnNo);
		} catch (NullPointerException e) {
			System.out.println("The column is empty!");
		}

		return rFoundCell;
	}

	public Cell getCell(int RowNo, int columnNo) throws FileNotFoundException,
			IOException {
		// Uses this instance's sheetName, so it must already be set by setSheetName, readSheet or
		// getTableArray.
		Row row = new operateExcel().readSheet(sheetName).getRow(RowNo);
		return row.getCell(columnNo);
	}

	public int findValueRow(int columnNo, String sheetName, String findKey)
			throws FileNotFoundException, IOException {
		int rNum = 1;
		operateExcel excel = new operateExcel();
		int rCount = excel.readSheet(sheetName).getLastRowNum();
		// Scans every row, header included; the last match wins and 1 is returned when none
		// matches. Cell text, as cellText reads it, is upper-cased first, so findKey must be
		// upper-case to match.
		for (int r = 0; r <= rCount; r++) {
			if (cellText(excel.getCell(r, columnNo))
					.toUpperCase().equals(findKey)) {
				rNum = r;
			}
		}
		return rNum;
	}

	public void setSheetName(String sheetName) {
		this.sheetName = sheetName;
	}

	public String getSheetName() {
		return sheetName;
	}

	public Object[][] getTableArray(String sheetName)
			throws FileNotFoundException, Throwable {
		// Must be set before the getCell calls below, which read this sheetName.
		this.sheetName = sheetName;
		Sheet sheet = new operateExcel().readSheet(sheetName);

		int startRow = sheet.getFirstRowNum();
		int endRow = sheet.getLastRowNum();
		// The header row, the first defined one, is skipped and row i goes to index
		// i-startRow-1: with rows 0 to 3 the array is 4 by 20 (or by the header's width when it
		// is wider), rows 1 to 3 fill indices 0 to 2 and the last stays null.
		Row header = sheet.getRow(startRow);
		Object[][] tabArray = new String[endRow - startRow + 1][header == null ? 20 : Math.max(20, header.getLastCellNum())];
		for (int i = startRow + 1; i < endRow + 1; i++) {
			// The column count comes from the header row.
			for (int cC = 0; cC < header.getLastCellNum(); cC++) {
				tabArray[i - startRow - 1][cC] = cellText(getCell(i, cC));
			}
		}
		return tabArray;
	}

	/**
	 * The cell's text as the sheet shows it: numbers and dates formatted, formulas by their
	 * result, and "" for a blank or missing cell.
	 */
	private static String cellText(Cell cell) {
		return new DataFormatter().formatCellValue(cell, cell == null ? null
				: cell.getSheet().getWorkbook().getCreationHelper().createFormulaEvaluator());
	}
}
