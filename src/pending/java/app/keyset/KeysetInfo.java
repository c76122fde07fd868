/*
 * Immutable value describing one key by status, numeric id, type and prefix, with equality and
 * hashing over all four fields.
 */
package app.keyset;

import Y5.d_2;

import androidx.fragment.app.a0_2;

import java.util.Objects;

public final class KeysetInfo {
    public final d_2 status;
    public final int keyId;
    public final String keyType;
    public final String keyPrefix;

    public KeysetInfo(d_2 status, int keyId, String keyType, String keyPrefix) {
        this.status = status;
        this.keyId = keyId;
        this.keyType = keyType;
        this.keyPrefix = keyPrefix;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof KeysetInfo)) {
            return false;
        }
        KeysetInfo keysetInfo = (KeysetInfo) obj;
        // Status is compared by reference, and keyType and keyPrefix must be non-null on this
        // instance or equals throws NullPointerException.
        return this.status == keysetInfo.status && this.keyId == keysetInfo.keyId && this.keyType.equals(keysetInfo.keyType) && this.keyPrefix.equals(keysetInfo.keyPrefix);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the same four fields that equals compares, keeping the two consistent.
        return Objects.hash(this.status, Integer.valueOf(this.keyId), this.keyType, this.keyPrefix);
    }

    @Override // java.lang.Object
    public final String toString() {
        return a0_2.l(new StringBuilder("(status=").append(this.status).append(", keyId=").append(this.keyId).append(", keyType='").append(this.keyType).append("', keyPrefix='"), this.keyPrefix, "')");
    }
}
