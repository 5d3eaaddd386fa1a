// Stand-in for Cloud Firestore's DocumentReference: the result of add(); the app's listeners ignore it.
package com.google.firebase.firestore;

public class DocumentReference {
    DocumentReference() {
    }
}
