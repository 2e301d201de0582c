/*
 * Options value whose key is always null, so any two instances are equal and hash alike. EMPTY is
 * the shared instance, and equals and hashCode look only at the key.
 */
package gmsclient;

import java.util.Arrays;
import java.util.Objects;

public final class OptionalKey implements gmsapi.ApiDescriptor.Options {
    public static final OptionalKey EMPTY = new OptionalKey();
    public final String key = null;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OptionalKey) {
            OptionalKey other = (OptionalKey) obj;
            return Objects.equals(this.key, other.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.key});
    }
}
