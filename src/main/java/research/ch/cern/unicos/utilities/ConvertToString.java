package research.ch.cern.unicos.utilities;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a stream to its end into a string.
 */
public class ConvertToString {

    /**
     * Reads the stream to its end and closes it.
     * 
     * @param in the stream to read.
     * @return the content of the stream, decoded with the platform's charset.
     * @throws IOException thrown if the stream can't be read.
     */
    public static String getString(InputStream in) throws IOException {

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        try {
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        return out.toString();
    }

}
