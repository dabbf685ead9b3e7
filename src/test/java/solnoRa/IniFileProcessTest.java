/*
 * Writes a small INI file into a JUnit temporary folder, reads values from it with IniFileProcess,
 * and checks that opening a missing file fails.
 */
package solnoRa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class IniFileProcessTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void readsTrimmedValueWithCaseInsensitiveKey() throws Exception {
		File ini = tmp.newFile("file.ini");
		// The same key sits in two sections and a line starts with ';', so a lookup has to stay
		// inside its own section.
		Files.write(ini.toPath(), ("[Etc]\n; Comment=skipped\n  CompanyName = SampleCompany  \n"
				+ "[Other]\nCompanyName=OtherCompany\n").getBytes());
		IniFileProcess iniFile = new IniFileProcess(ini.getPath());
		assertEquals("SampleCompany", iniFile.GetProfileString("Etc", "companyname"));
		// Section names are matched after trimming spaces and keys regardless of case, and the
		// value loses its surrounding spaces.
		assertEquals("OtherCompany", iniFile.GetProfileString(" Other ", "COMPANYNAME"));
		// A ';' line is a comment, so its text is no key and gives null, as an unknown section
		// does.
		assertNull(iniFile.GetProfileString("Etc", "; Comment"));
		assertNull(iniFile.GetProfileString("Nothing", "CompanyName"));
	}

	@Test(expected = FileNotFoundException.class)
	public void missingFileThrows() throws Exception {
		// The exception must come from the constructor alone, before any lookup.
		new IniFileProcess(new File(tmp.getRoot(), "none.ini").getPath());
	}
}
