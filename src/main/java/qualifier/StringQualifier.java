/*
 * Koin qualifier identified by a plain string. equals, hashCode and toString all use the value, so
 * two instances built from the same string select the same definition. The value is assigned once
 * in the constructor and is also exposed through getValue.
 */
package qualifier;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.qualifier.Qualifier;

public final class StringQualifier implements Qualifier {
    public final String value;

    public StringQualifier(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StringQualifier)) return false;

        StringQualifier instance = (StringQualifier) obj;
        // Equality is by string value, not by instance, and only another StringQualifier can be
        // equal.
        return Intrinsics.areEqual(value, instance.value);
    }

    @Override
    public String getValue() {
        return value;
    }
}
