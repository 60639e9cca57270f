package webs.DataTable;

import java.io.File;
import java.io.FileOutputStream;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

public class operateExcelTest {

	operateExcel excel = new operateExcel();

	/** A workbook with a header row and two data rows. */
	@BeforeClass
	public void writeWorkbook() throws Exception {
		File file = File.createTempFile("accounts", ".xls");
		file.deleteOnExit();
		HSSFWorkbook workbook = new HSSFWorkbook();
		Sheet sheet = workbook.createSheet("Accounts");
		String[][] cells = {{"UserID", "Password"}, {"admin", "secret1"}, {"member", "secret2"}};
		for (int r = 0; r < cells.length; r++) {
			Row row = sheet.createRow(r);
			for (int c = 0; c < cells[r].length; c++) {
				row.createCell(c).setCellValue(cells[r][c]);
			}
		}
		Sheet ages = workbook.createSheet("Ages");
		Row header = ages.createRow(0);
		header.createCell(0).setCellValue("UserID");
		header.createCell(1).setCellValue("Age");
		ages.createRow(1).createCell(0).setCellValue("admin");
		ages.createRow(2).createCell(1).setCellValue(42);
		FileOutputStream out = new FileOutputStream(file);
		workbook.write(out);
		out.close();
		workbook.close();
		excel.openExcel(file.getPath());
	}

	@Test
	public void findValueRowGivesTheRowOfTheUpperCaseKeyOrOne() throws Exception {
		Assert.assertEquals(excel.findValueRow(0, "Accounts", "MEMBER"), 2);
		Assert.assertEquals(excel.findValueRow(0, "Accounts", "member"), 1);
	}

	@Test
	public void getTableArraySkipsTheHeaderRow() throws Throwable {
		Object[][] table = excel.getTableArray("Accounts");
		Assert.assertEquals(table.length, 3);
		Assert.assertEquals(table[0][0], "admin");
		Assert.assertEquals(table[1][1], "secret2");
		Assert.assertNull(table[2][0]);
	}

	@Test
	public void numbersAndMissingCellsAreReadAsText() throws Throwable {
		Object[][] table = excel.getTableArray("Ages");
		Assert.assertEquals(table[0][1], "");
		Assert.assertEquals(table[1][1], "42");
		Assert.assertEquals(excel.findValueRow(1, "Ages", "42"), 2);
	}

	@Test
	public void cellsAreReadByRowAndColumn() throws Exception {
		excel.datarow = 1;
		Assert.assertEquals(excel.readCell(1, "Accounts").getStringCellValue(), "secret1");
		Assert.assertEquals(excel.findColName(1, "Accounts").getStringCellValue(), "Password");
		Assert.assertNull(excel.findColName(0, "Missing"));
		Assert.assertEquals(excel.readSheet("Accounts").getLastRowNum(), 2);
		Assert.assertEquals(excel.getCell(2, 0).getStringCellValue(), "member");
	}
}
