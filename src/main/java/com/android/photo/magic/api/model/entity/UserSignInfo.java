/*
 * Read-only sign-in state: a list of integer point values, a signed count and a hasSigned flag,
 * the last read through isHasSigned.
 */
package com.android.photo.magic.api.model.entity;

import java.util.List;

public class UserSignInfo {

    private List<Integer> signPoints;
    private int signedCount;
    private boolean hasSigned;

    public List<Integer> getSignPoints() {
        return signPoints;
    }

    public int getSignedCount() {
        return signedCount;
    }

    public boolean isHasSigned() {
        return hasSigned;
    }
}
