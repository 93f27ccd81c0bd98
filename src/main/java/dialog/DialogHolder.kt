package dialog

/**
 * What app.core.TaggedHolder2 kind 15 reads of the holder of its AlertDialog: its target (a ui.Delegate). It stood
 * nowhere; written from that read, and nothing in the app builds kind 15.
 */
class DialogHolder {
    @JvmField
    var target: Any? = null
}
