/*
 * Immutable record of one title's membership in a list, holding the list id, the title URL and the
 * time it was added. equals compares all three fields, so the same title added to the same list at
 * two different times gives two unequal records.
 */
package pelvedex;

import checks.Checks;
import hashing.HashHelper;

public final class TitleListMembershipEntity {
    public final long listId;
    public final String titleUrl;
    public final long addedAt;

    /**
     * Parameters come as listId, addedAt, titleUrl, which differs from the field order. Swapping
     * the two longs would still compile.
     */
    public TitleListMembershipEntity(long listId, long addedAt, String titleUrl) {
        Checks.checkParameter(titleUrl, "titleUrl");
        this.listId = listId;
        this.titleUrl = titleUrl;
        this.addedAt = addedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleListMembershipEntity)) {
            return false;
        }
        TitleListMembershipEntity titleListMembershipEntity = (TitleListMembershipEntity) obj;
        return this.listId == titleListMembershipEntity.listId && Checks.areEqual(this.titleUrl, titleListMembershipEntity.titleUrl) && this.addedAt == titleListMembershipEntity.addedAt;
    }

    @Override
    public final int hashCode() {
        // Starts from 31 times the list id hash and mixes in titleUrl with factor 31. The addedAt
        // hash is added last without a multiply.
        return Long.hashCode(this.addedAt) + HashHelper.mixString(this.titleUrl, Long.hashCode(this.listId) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TitleListMembershipEntity(listId=");
        sb.append(this.listId);
        sb.append(", titleUrl=");
        sb.append(this.titleUrl);
        sb.append(", addedAt=");
        sb.append(this.addedAt);
        sb.append(')');
        return sb.toString();
    }
}
