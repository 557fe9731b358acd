package emojitext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** emoji2's EmojiTextWatcher: without EmojiCompat there are no emoji to replace, so typed text stays as is. */
class TextChangeWatcher(@Suppress("UNUSED_PARAMETER") editText: EditText) : TextWatcher {
    /**
     * All three callbacks are empty, so adding this watcher never changes the text or its spans.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}
