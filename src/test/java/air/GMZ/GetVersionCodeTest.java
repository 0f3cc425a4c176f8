/*
 * Checks that GetVersionCode.main prints exactly 1.1.1, by pointing System.out at an in-memory
 * buffer during the call.
 */
package air.GMZ;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class GetVersionCodeTest {

    @Test
    public void printsVersion() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream original = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            GetVersionCode.main(new String[0]);
        } finally {
            // Restored in finally so that a throwing main does not leave later output going into
            // the buffer.
            System.setOut(original);
        }
        // trim drops surrounding whitespace such as a trailing line break.
        assertEquals("1.1.1", out.toString().trim());
    }
}
