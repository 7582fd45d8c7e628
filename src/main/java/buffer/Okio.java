/*
 * Holds one shared logger registered under the name okio.Okio.
 */
package buffer;

import java.util.logging.Logger;

public abstract class Okio {
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
