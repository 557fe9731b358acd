package selectors

import bytesio.ByteSequence

/** Moshi's JsonReader.Options: the encoded forms of a fixed list of names, in order. */
class SequenceOptions private constructor(val pieces: List<ByteSequence?>) {
    companion object {
        /**
         * toList copies the array, so later changes to it do not reach the options.
         */
        fun of(pieces: Array<ByteSequence?>) = SequenceOptions(pieces.toList())
    }
}
