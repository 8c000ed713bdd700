// Alias, under the obfuscated name the code uses, of Material Components' MaterialResources
// (a = getColorStateList); hands on to the served library.
package q8;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import com.google.android.material.resources.MaterialResources;

public final class c_2 {
    private c_2() {
    }

    public static ColorStateList a(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }
}
