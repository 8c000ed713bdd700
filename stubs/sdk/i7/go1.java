// Stand-in for a Google Mobile Ads SDK internal, under the obfuscated name the app code uses: a provider of a set, made from providers
// of single elements and providers of collections (c = the SDK's empty-set marker).
package i7;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class go1 implements io1 {
    public static final int c = 0;
    private final List<io1> singles;
    private final List<io1> collections;

    public go1(List singles, List collections) {
        this.singles = singles;
        this.collections = collections;
    }

    @Override
    public Object a() {
        Set<Object> set = new LinkedHashSet<>();
        for (io1 single : singles) {
            set.add(single.a());
        }
        for (io1 collection : collections) {
            Object values = collection.a();
            if (values instanceof Collection) {
                set.addAll((Collection<?>) values);
            }
        }
        return set;
    }
}
