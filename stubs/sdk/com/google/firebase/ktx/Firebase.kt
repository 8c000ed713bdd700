// Stand-in for Firebase KTX's `Firebase` receiver object (firebase-common-ktx).
package com.google.firebase.ktx

object Firebase
