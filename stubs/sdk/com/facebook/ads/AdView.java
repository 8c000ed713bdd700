// Stand-in for Facebook Audience Network's AdView (only its type is named; ads are stood in, see PLAN).
package com.facebook.ads;

public class AdView {
}
