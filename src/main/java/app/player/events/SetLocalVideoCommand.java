/*
 * PlayerCommand carrying a file path and a long position. Only the path goes through
 * Checks.checkParameter; the position is stored with no range check.
 */
package app.player.events;

import util.Checks;

public final class SetLocalVideoCommand implements PlayerCommand {
    public final String localFilePath;
    public final long currentPosition;

    public SetLocalVideoCommand(String localFilePath, long currentPosition) {
        Checks.checkParameter(localFilePath, "localFilePath");
        this.localFilePath = localFilePath;
        this.currentPosition = currentPosition;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetLocalVideoCommand)) {
            return false;
        }
        SetLocalVideoCommand that = (SetLocalVideoCommand) other;
        return Checks.areEqual(this.localFilePath, that.localFilePath) && this.currentPosition == that.currentPosition;
    }

    @Override
    public int hashCode() {
        // Example: a path whose hash is 7 and position 100 give 7*31 + Long.hashCode(100) = 317.
        return this.localFilePath.hashCode() * 31 + Long.hashCode(this.currentPosition);
    }

    @Override
    public String toString() {
        return "SetLocalVideo(localFilePath=" + this.localFilePath + ", currentPosition=" + this.currentPosition + ")";
    }
}
