/*
 * A title-list creation result that carries the new item's id. Two results are equal when their
 * ids match, and the hash is taken from the id.
 */
package app.titles5;



public final class CreatedResult implements TitleResult {

    public final long itemId;

    public CreatedResult(long j) {
        this.itemId = j;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CreatedResult) && this.itemId == ((CreatedResult) obj).itemId;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Long.hashCode(this.itemId);
    }

    @Override // java.lang.Object
    public String toString() {
        return "Created(id=" + this.itemId + ")";
    }
}
