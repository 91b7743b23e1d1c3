/*
 * Stands for Play services' OnFailureListener (not served).
 */
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
