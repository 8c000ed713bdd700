// Stand-in for Play In-App Review's ReviewInfo: the token a review request returns.
package com.google.android.play.core.review;

public final class ReviewInfo {
    ReviewInfo() {
    }
}
