/*
 * Static helpers over the default javax.smartcardio terminal factory that list reader names, block
 * until a named reader sees a card inserted or removed, and call a native query that works only
 * after load() has loaded its library.
 */
package team.sls.project;

import java.util.List;

import javax.smartcardio.CardException;
import javax.smartcardio.CardTerminal;
import javax.smartcardio.TerminalFactory;

public class SLSTools {
	
	public static void load(String dllPath) {
		System.load(dllPath);		
	}

	public static String[] enumReaders() {
		try {
			  List<CardTerminal> terminals = TerminalFactory.getDefault().terminals().list();			
			  String[] result = new String[terminals.size()];
			  for(int i=0; i<terminals.size(); i++){
				  result[i] = terminals.get(i).getName();
			  }
			  return result;
		} catch(Throwable ex) {
			// Any failure, even an unavailable reader service, yields an empty array instead of an
			// exception.
			return new String[0];
		}
	}
	
	
	public static boolean waitCardPresent(String readerName, int timeoutSec) {
	    CardTerminal terminal = TerminalFactory.getDefault().terminals().getTerminal(readerName);
	    // An unknown reader name throws, unlike a reader error, which returns false.
	    if (terminal == null) {
	      throw new RuntimeException("No such Card reader with name: " + readerName);
	    }
	    try {
	      // Seconds become milliseconds, so 5 waits 5000 ms and 0 waits without limit; false means
	      // the timeout elapsed.
	      return terminal.waitForCardPresent(timeoutSec * 1000);
	    } catch (CardException e) {
	      return false;
	    }
	}
	
	public static boolean waitCardRemove(String readerName, int timeoutSec) {
	    CardTerminal terminal = TerminalFactory.getDefault().terminals().getTerminal(readerName);
	    if (terminal == null) {
	      throw new RuntimeException("No such Card reader with name: " + readerName);
	    }
	   
	    try {
	      return terminal.waitForCardAbsent(timeoutSec * 1000);
	    } catch (CardException e) {
	      return false;
	    }
	}
	
	// Implemented in the native library loaded through load().
	public static native String getSphinxAcsId(String readerName);
}
