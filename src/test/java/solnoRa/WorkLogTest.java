/*
 * Runs WorkLog against a temporary home folder while System.out is captured, then reads the daily
 * log file back to check its layout. setUp swaps the console stream before each test and tearDown
 * restores it, so console text can be compared with the file.
 */
package solnoRa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WorkLogTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final ByteArrayOutputStream console = new ByteArrayOutputStream();
	private PrintStream out;
	private String home;

	@Before
	public void setUp() {
		out = System.out;
		// Autoflush makes each printed line reach the buffer at once.
		System.setOut(new PrintStream(console, true));
		home = tmp.getRoot().getPath() + File.separator;
	}

	@After
	public void tearDown() {
		System.setOut(out);
	}

	private File dayFile(String alias) {
		String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
		// The folder uses the upper-cased alias while the file name keeps it as given, e.g.
		// sample_db gives TEMP/SAMPLE_DB/LogCtrl_sample_db_<yyyyMMdd>.log.
		return new File(home + "TEMP" + File.separator + alias.toUpperCase(), "LogCtrl_" + alias + "_" + day + ".log");
	}

	@Test
	public void writesTimedLinesAndEndLineToDailyFileAndConsole() throws Exception {
		WorkLog log = new WorkLog("sample_db", home);
		log.writeMsg("Loading Trigger", "Completed");
		// The true flag adds a closing dash line, giving three CRLF-separated lines.
		log.writeMsg("Loading Trigger", "Done", true);

		String text = new String(Files.readAllBytes(dayFile("sample_db").toPath()));
		String[] lines = text.split("\r\n");
		assertEquals(3, lines.length);
		// Each line starts with two digits and a time, then the label in brackets, the alias and
		// the message.
		assertTrue(lines[0].matches("\\d\\d \\d\\d:\\d\\d:\\d\\d - \\[Loading Trigger\\] sample_db : Completed"));
		assertTrue(lines[1].endsWith("[Loading Trigger] sample_db : Done"));
		assertTrue(lines[2].matches("\\d\\d \\d\\d:\\d\\d:\\d\\d - -{20,}"));
		// The console must show exactly the file text, so every line goes to both.
		assertEquals(text, console.toString());
	}

	@Test
	public void plannerFormatWritesPlanFile() throws Exception {
		// The third argument selects the planner format, which writes plan_<alias>.log in the same
		// folder.
		new WorkLog("plan_db", home, true).set_msg("Step");
		assertTrue(new File(home + "TEMP" + File.separator + "PLAN_DB", "plan_plan_db.log").exists());
	}

	@Test
	public void emptyOrNullMessageWritesNothing() throws Exception {
		WorkLog log = new WorkLog("empty_db", home);
		log.writeMsg("at", null);
		log.writeMsg("at", "   ", true);
		// Null and blank messages must create no file and print nothing.
		assertFalse(dayFile("empty_db").exists());
		assertEquals("", console.toString());
	}

	@Test
	public void pastSizeCapGoesToConsoleOnly() throws Exception {
		WorkLog log = new WorkLog("cap_db", home);
		log.writeMsg("at", "first");
		long size = dayFile("cap_db").length();
		// With a cap of zero the file is already over the limit, so the next message reaches only
		// the console and the file keeps its size.
		log.set_max_work_log_size(0);
		log.writeMsg("at", "second");
		assertEquals(size, dayFile("cap_db").length());
		assertTrue(console.toString().contains("[at] cap_db : second"));
	}

	@Test
	public void deleteLogFileRemovesIt() throws Exception {
		WorkLog log = new WorkLog("del_db", home);
		log.writeMsg("at", "msg");
		assertTrue(dayFile("del_db").exists());
		log.deleteLogFile();
		assertFalse(dayFile("del_db").exists());
	}
}
