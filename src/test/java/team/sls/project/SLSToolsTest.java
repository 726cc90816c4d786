/*
 * Checks that no card shows before loading, that the stub script's card ID is read back, and that
 * removal is then detected.
 */
package team.sls.project;

public class SLSToolsTest {

	public void testJobs() throws Exception {
		String reader = SLSTools.enumReaders()[0];
		assert reader.equals("Virtual PCD 00 00");
		assert !SLSTools.waitCardPresent(reader, 1);
		SLSTools.load(new java.io.File("libacsid.so").getAbsolutePath());
		Process card = new ProcessBuilder("python3", "stubs/card.py", "04A1B2C3").start();
		assert SLSTools.waitCardPresent(reader, 9);
		assert SLSTools.getSphinxAcsId(reader).equals("04A1B2C3");
		// Killing the stub process is what should make waitCardRemove succeed.
		card.destroy();
		assert SLSTools.waitCardRemove(reader, 9);
	}
}
