/*
 * Pairs a list id with a count as an immutable value. Two instances are equal when both numbers
 * match, and hashCode is 31 times the list id hash plus the count.
 */
package pelvedex;

public final class TitleListCount {
    public final long listId;
    public final int count;

    public TitleListCount(long listId, int count) {
        this.listId = listId;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleListCount)) {
            return false;
        }
        TitleListCount titleListCount = (TitleListCount) obj;
        return this.listId == titleListCount.listId && this.count == titleListCount.count;
    }

    @Override
    public final int hashCode() {
        // Example: listId 2 and count 5 give 2 * 31 + 5 = 67.
        return Integer.hashCode(this.count) + (Long.hashCode(this.listId) * 31);
    }

    @Override
    public final String toString() {
        return "TitleListCount(listId=" + this.listId + ", count=" + this.count + ')';
    }
}
