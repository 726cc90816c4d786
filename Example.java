/*
 * Loads the given library, waits for a card on the first reader, and prints its ID.
 */
import team.sls.project.SLSTools;

public class Example {

	public static void main(String[] args) {
		SLSTools.load(args[0]);
		String reader = SLSTools.enumReaders()[0];
		if (SLSTools.waitCardPresent(reader, 30)) {
			System.out.println(SLSTools.getSphinxAcsId(reader));
		}
	}
}
