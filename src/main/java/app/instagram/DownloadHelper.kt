/*
 * Holds an integer kind plus two untyped slots, first and second, that one of many constructors
 * fills; each method then casts those slots back to the types its own constructor stored. The same
 * object can parse a post response and start downloads for each photo or video, or pass a network
 * result on to another callback's executor. It can also shrink pager insets to what the children
 * accept, read and write a preference table, turn cache keys into cached hex digests, and delete
 * or send cached crash reports. It is also a type-system context whose checks mostly delegate to
 * ClassicTypeSystemContextDefaults. A method called on an object built by a different constructor
 * fails at its first cast. The shared mutable state is the reused Rect, the LruCache, the static
 * hex buffer and the static editable factory.
 */
package app.instagram

import android.database.Cursor
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.LruCache
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout

import androidx.work.impl.WorkDatabase_Impl

import windowinsets.InsetsListener
import windowinsets.ViewInsets
import windowinsets.WindowInsetsWrapper

import com.github.chrisbanes.photoview.PhotoView
import com.google.android.gms.internal.play_billing.zzco
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.libs.androidnetworking.error.ANError
import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi
import com.prinevia.videodownloader2022.models.storymodels.ModelEdNode
import com.prinevia.videodownloader2022.models.storymodels.ModelGetEdgetoNode
import com.prinevia.videodownloader2022.models.storymodels.ModelInstagramResponse
import com.prinevia.videodownloader2022.utils.AppSettings

import callbacks.ErrorAction
import callbacks.ResponseTypeToken
import callbacks.UiAction

import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.regex.Matcher

import retrofit2.Response

import typemodel.ArgumentList
import typemodel.ArgumentListMarker
import typemodel.CapturedType
import typemodel.CapturedTypeConstructor
import typemodel.CapturedTypeMarker
import typemodel.ClassicTypeSystemContext
import typemodel.ClassicTypeSystemContextDefaults
import typemodel.ConstructorMarker
import typemodel.DefinitelyNotNullType
import typemodel.FlexibleType
import typemodel.KotlinTypeFactory
import typemodel.KotlinTypeKt
import typemodel.NewCapturedTypeConstructor
import typemodel.NotNullTypeParameterImpl
import typemodel.RawTypeImpl
import typemodel.SimpleType
import typemodel.SimpleTypeMarker
import typemodel.SupertypesPolicy
import typemodel.TypeConstructor
import typemodel.TypeConstructorEquality
import typemodel.TypeIntersector
import typemodel.TypeMarker
import typemodel.TypeParameterDescriptor
import typemodel.TypeProjection
import typemodel.TypeProjectionImpl
import typemodel.UnwrappedType
import typemodel.VarianceMarker

/**
 * Inside this class only two kinds change control flow: 10 picks the inline handling in onResponse
 * and onFailure (any other kind forwards the call), and 3 picks the custom toString; the other
 * kinds only record which constructor filled the slots.
 */
class DownloadHelper(@JvmField val kind: Int) : InsetsListener,
    SuccessContinuation<Any?, Any?>, retrofit2.Callback,
    ClassicTypeSystemContext {
    /**
     * Its content depends on the constructor, for example a Rect for kind 4, an LruCache for kind
     * 2 or the database for kind 0; methods cast it without checking kind first.
     */
    @JvmField
    var first: Any? = null
    /**
     * Pairs with first, such as the pager for kind 4, the digest pool for kind 2 or the
     * EntityAdapter for kind 0.
     */
    @JvmField
    var second: Any? = null

    /**
     * Stores one value with a caller-chosen kind and leaves second null.
     */
    constructor(value: Any?, kind: Int) : this(kind)
    {
        first = value
        second = null


    }
    /**
     * Builds the context used by areEqualTypeConstructors: first maps a constructor to the one it
     * should match, and second supplies the extra equality check.
     */
    constructor(matchingTypeConstructors: HashMap<*, *>, equalityAxioms: TypeConstructorEquality) : this(13)
    {
        first = matchingTypeConstructors
        second = equalityAxioms

    }

    /**
     * General form that sets both slots directly for any kind.
     */
    constructor(kind: Int, firstValue: Any?, secondValue: Any?) : this(kind) {
        first = firstValue
        second = secondValue
    }

    /**
     * The argument order is swapped: the value for second comes before the one for first. The flag is not used.
     */
    constructor(secondValue: Any?, kind: Int, firstValue: Any?, flag: Boolean) :
            this(kind)
    {
        first = firstValue
        second = secondValue

    }
    /**
     * Collections.unmodifiableMap returns a read-only view, so second can't be changed through
     * this object, but later changes the caller makes to map still show through it.
     */
    constructor(list: List<*>, map: HashMap<*, *>) : this(5)
    {

        first = list
        second = Collections.unmodifiableMap(map)


    }
    constructor() : this(2) {
        // Cache of up to 1000 key-to-hex-string entries read and filled by digestKeyOf, and a pool
        // of reusable objects that digestKeyOf casts to DigestHolder.
        first = LruCache<Any, String>(1000)
        second = poolfactory.PoolFactory.threadSafePool(10, factories.ObjectFactory(3))
    }
    /**
     * Keeps only the photo view and the button; the kind is 11.
     */
    constructor(layout: RelativeLayout, view: PhotoView, button: FloatingActionButton) : this(11)
    {
        first = view
        second = button
    }
    /**
     * The adapter wraps the same database; insertPreference inserts through it, while getLongValue
     * queries the database directly.
     */
    constructor(database: WorkDatabase_Impl) : this(0)
    {

        first = database
        second = EntityAdapter(database, 1)

    }
    /**
     * first stays null here, so toString for kind 3 skips its strength loop and prints only the
     * brackets and first.
     */
    constructor(row: solver.Row) : this(3)
    {

        second = row


    }
    /**
     * No value in first; the error is kept in second.
     */
    constructor(error: ANError) : this(14)
    {
        first = null
        second = error
    }
    /**
     * Attaches a TextChangeWatcher to the field, keeps it in second, and installs one editable
     * factory that every field passed here shares.
     */
    constructor(text: EditText) : this(1)
    {

        first = text
        val watcher = emojitext.TextChangeWatcher(text)
        second = watcher
        text.addTextChangedListener(watcher)
        // Double-checked locking: the outer test avoids the lock once the factory exists, and the
        // inner test stops two threads that both saw null from each creating a factory.
        if (emojitext.WatcherEditableFactory.instance == null) {
            synchronized(emojitext.WatcherEditableFactory.lock) {
                if (emojitext.WatcherEditableFactory.instance == null) {
                    val factory = emojitext.WatcherEditableFactory()
                    try {
                        // Looks up the nested ChangeWatcher class by name without initializing it;
                        // a failed lookup is swallowed, leaving watcherClass unchanged, and the
                        // factory is still published.
                        emojitext.WatcherEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            emojitext.WatcherEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                    }
                    emojitext.WatcherEditableFactory.instance = factory
                }
            }
        }
        // Set after the watcher is added, so this field and all later ones use the same static
        // instance.
        text.setEditableFactory(emojitext.WatcherEditableFactory.instance)
    }
    constructor(pager: pagers.PagerView) : this(4) {

        // first is a reusable Rect that onApplyInsets overwrites on every call to track the
        // smallest insets.
        second = pager
        first = Rect()
    }
    constructor(matcher: Matcher, input: CharSequence) : this(17)
    {

        first = matcher
    }

    companion object {
        @JvmStatic
        fun quoteAll(vararg ss: String): DownloadHelper {
            try {
             val pieces = arrayOfNulls<bytesio.ByteSequence>(ss.size)
             // One queue serves all strings; each pass writes a string, then readByte and
             // readSequence(out.size) take back everything written, so the next pass starts from
             // an empty queue.
             val out = bytesio.ByteQueue()
             for (i in ss.indices) {
                val s = ss[i]
                val replacements = jsonwriter.JsonEscaper.REPLACEMENT_CHARS
                out.writeByte(34)
                var last = 0
                val length = s.length
                for (j in 0 until length) {
                    val c = s[j]
                    val replacement: String
                    // ASCII characters are replaced only when REPLACEMENT_CHARS has a non-null
                    // entry at their code; U+2028 and U+2029 are always escaped; every other
                    // non-ASCII character passes through unchanged.
                    if (c < '\u0080') {
                      replacement = replacements[c.code] ?: continue
                    } else if (c == '\u2028') {
                     replacement = "\\u2028"
                   } else if (c == '\u2029') {
                    replacement = "\\u2029"
                   } else {
                    continue
                  }
                   if (last < j) {
                       out.writeRange(last, j, s)
                   }
                   out.writeText(replacement)
                   last = j + 1
                }
                // Copies the tail after the last replacement, or the whole string when nothing was
                // replaced.
                if (last < length) {
                    out.writeRange(last, length, s)
                }
                // Byte 34 is the ASCII double quote, written at both ends of each string.
                out.writeByte(34)
                // drop the opening quote before taking the bytes
                out.readByte()
                // So each piece holds the escaped text followed by the closing quote.
                pieces[i] = out.readSequence(out.size)
              }

                // clone copies the array, so later changes to the caller's vararg array do not
                // reach first.
                return DownloadHelper(19, ss.clone(), selectors.SequenceOptions.of(pieces))
            } catch (e: IOException) {
            // Any IOException from the queue is rethrown as an AssertionError instead of being
            // returned to the caller.
            throw AssertionError(e)
        }
     }
    }

    override fun isDenotable(typeConstructor: ConstructorMarker): Boolean {
        return ClassicTypeSystemContextDefaults.isDenotable(typeConstructor)
    }

    override fun isStubType(type: SimpleTypeMarker) {
        ClassicTypeSystemContextDefaults.isStubType(type)

    }

    override fun makeDefinitelyNotNullOrNotNull(type: TypeMarker): UnwrappedType {
        return ClassicTypeSystemContextDefaults.makeDefinitelyNotNullOrNotNull(type)
    }

    /**
     * Uses the kind 4 slots. Applies the pager's own insets, hands the same insets to each child
     * and returns them reduced to the smallest value any child reports per side. Example: pager
     * top 24, children report top 24 and 0, returned top 0.
     */
    override fun onApplyInsets(view: View?, windowInsets: WindowInsetsWrapper?): WindowInsetsWrapper? {
        val insets: WindowInsetsWrapper = ViewInsets.applyInsets(view, windowInsets)
        // Consumed insets go back unchanged, and neither the children nor the Rect are touched.
        if (insets.impl.isConsumed()) {
            return insets
        }
        val left: Int = insets.left()
        // Seeding the Rect with the pager's values means each side can only shrink from there.
        val minInsets: Rect = first as Rect
        minInsets.left = left
        minInsets.top = insets.top()
        minInsets.right = insets.right()
        minInsets.bottom = insets.bottom()
        val host: ViewGroup = second as pagers.PagerView
        val n: Int = host.getChildCount()
        var i = 0
        while (i < n) {
            val child: View = host.getChildAt(i)
            // Every child receives the pager's full insets, not the values reduced by earlier
            // children.
            val childInsets = ViewInsets.dispatchInsets(child, insets)
            minInsets.left = Math.min(childInsets.left(), minInsets.left)
            minInsets.top = Math.min(childInsets.top(), minInsets.top)
            minInsets.right = Math.min(childInsets.right(), minInsets.right)
            minInsets.bottom = Math.min(childInsets.bottom(), minInsets.bottom)
            i++
        }
        return insets.replace(
            minInsets.left, minInsets.top, minInsets.right,
            minInsets.bottom
        )
    }

    /**
     * Builds billing flow params from the list of ProductParams in first; second must be an
     * UpdateParams or the cast throws.
     */
    fun buildFlowParams(): billing.FlowParams {
      val list = first as ArrayList<*>?
      val isOfferTokenAdded = list != null && !list.isEmpty()
       // A null or empty list throws IllegalArgumentException before any element is cast.
       if (!isOfferTokenAdded) {
          throw IllegalArgumentException("Details of the products must be provided.")
       }
     (first as ArrayList<Any?>).forEach(productparams.ProductParamsCheck())
     val builder: billing.FlowParams = billing.FlowParams(0)
      // True only when the first product's details carry a non-empty offer token; later products
      // are not checked.
      builder.offerTokenAdded =
       isOfferTokenAdded && !((first as ArrayList<*>).get(0) as productparams.ProductParams).productDetails.offerToken().isEmpty()
     // Only the type of second is checked here; none of its values are read.
     second as billingconfig.UpdateParams
      // no old purchase token and no external transaction id are set here
       val hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))

     val noExternalTransactionId = TextUtils.isEmpty(null)
      if (hasOldPurchase && !noExternalTransactionId) {
          throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
       }
    // Fixed values: SubscriptionUpdate(6) and an empty SKU details list.
    builder.subscriptionUpdate = billingconfig.SubscriptionUpdate(6)
     builder.skuDetailsList = ArrayList<Any?>()
     val products = first as ArrayList<*>?
     builder.productDetailsList = if (products != null) zzco.zzk(products) else zzco.zzl()
    return builder
  }
    override fun isSingleClassifierType(type: SimpleTypeMarker): Boolean {
        return ClassicTypeSystemContextDefaults.isSingleClassifierType(type)
    }

    /**
     * Runs a HelperTask with this object and kind 5, passing second as its one string argument,
     * which may be null.
     */
    fun startTask() {
        asynctasks.HelperTask(this, 5).execute(second as String?)
    }

    override fun isProjectionNotNull(capturedType: CapturedTypeMarker): Boolean {
        return ClassicTypeSystemContextDefaults.isProjectionNotNull(capturedType)

    }

    override fun upperBound(t: FlexibleType): SimpleType {
        return ClassicTypeSystemContextDefaults.upperBound(t)

    }

    /**
     * Converts the parameter's declared variance, while the overload below converts a projection's
     * kind.
     */
    override fun getVariance(receiver: TypeParameterDescriptor): VarianceMarker {
        return ClassicTypeSystemContextDefaults.convertVariance(receiver.getVariance())
    }

    override fun getArguments(t: TypeMarker): MutableList<*> {
        return ClassicTypeSystemContextDefaults.getArguments(t)

    }

    override fun getVariance(receiver: TypeProjection): VarianceMarker {
        return ClassicTypeSystemContextDefaults.convertVariance(receiver.getProjectionKind())

    }

    override fun withNullability(type: SimpleTypeMarker, nullable: Boolean): SimpleType {
        return ClassicTypeSystemContextDefaults.withNullability(type, nullable)
    }

    override fun isClassTypeConstructor(t: ConstructorMarker): Boolean {
        return ClassicTypeSystemContextDefaults.isClassTypeConstructor(t)

    }

    /**
     * Both markers must be TypeConstructor, or require throws IllegalArgumentException. Example
     * with first = {A: B}: (A, B) and (B, A) are equal through the map; (A, C) is false unless one
     * of the checks before the map says otherwise.
     */
    override fun areEqualTypeConstructors(c1: ConstructorMarker, c2: ConstructorMarker): Boolean {
        require(
            c1 is TypeConstructor)
        require( c2 is
                TypeConstructor )

        // Because of short-circuit evaluation, second is cast and asked only when the default
        // check fails, so second must then be a TypeConstructorEquality (kind 13).
        if (ClassicTypeSystemContextDefaults.areEqualTypeConstructors(
                c1,
                c2
            ) || (second as TypeConstructorEquality).equals(c1, c2)
        ) return true

             // A null map skips the lookup; a match in either direction counts as equal.
             val map = first as HashMap<Any?, Any?>?
                if (map != null) {
                    val c1Pair = map[c1] as TypeConstructor?
                   val c2Pair = map[c2] as TypeConstructor?
                    if ((c1Pair != null && c1Pair == c2) || (c2Pair != null && c2Pair == c1)) {
                        return true
                  }
                }
       return false
    }

    override fun isAnyConstructor(receiver: ConstructorMarker): Boolean {
        return ClassicTypeSystemContextDefaults.isAnyConstructor(receiver)
    }

    override fun getArgumentOrNull(receiver: SimpleTypeMarker, index: Int): TypeProjection? {
        // Out-of-range indexes give null instead of throwing; with two arguments, index 2 or -1
        // returns null.
        return if (index in 0 until ClassicTypeSystemContextDefaults.argumentsCount(
                receiver
            )
        ) ClassicTypeSystemContextDefaults.getArgument(
            receiver,
            index
        ) else null
    }

    override fun isFlexible(type: TypeMarker) {
        ClassicTypeSystemContextDefaults.asFlexibleType(type)
    }

    override fun typeConstructor(capturedType: CapturedTypeMarker): NewCapturedTypeConstructor {
        return ClassicTypeSystemContextDefaults.typeConstructor(
           capturedType
        )
    }

    override fun typeConstructor(type: SimpleTypeMarker): TypeConstructor {
        return ClassicTypeSystemContextDefaults.typeConstructor(
            type
        )
    }

    override fun isDefinitelyNotNullType(type: TypeMarker): Boolean {
        // A type that is not a simple type gives null from asSimpleType, so the result is false.
        return (ClassicTypeSystemContextDefaults.asSimpleType(
          type)?.let { ClassicTypeSystemContextDefaults.asDefinitelyNotNullType(it) } !=
                null)
    }

    override fun getType(receiver: TypeProjection): UnwrappedType {

        // unwrap gives the underlying type that the projection's type wraps.
        return receiver.getType().unwrap()
    }

    override fun isStubTypeForBuilderInference(type: SimpleTypeMarker) {
        ClassicTypeSystemContextDefaults.isStubTypeForBuilderInference(type)
    }

    /**
     * For kind 10, first is the activity and second the requested link as a String. Other kinds
     * pass the response to the callback executor of the ExecutorCallbackCall in second, wrapped in
     * CallbackDelivery code 8 together with the callback in first.
     */
    override fun onResponse(call: retrofit2.Call, response: Response) {
        when (kind) {
            10 -> {
         val ui = first as MainActivityNewUi
         val body = response.body
           println("response1122334455 ress :   ${body}")
            try {
            // The body is turned back into text and parsed again by Gson into the response model;
            // a parse error jumps to the fallback in the catch.
            val type = ResponseTypeToken().type

            val post = com.google.gson.GsonBuilder().create().fromJson(
                body.toString(),
                type
            ) as ModelInstagramResponse?



                if (post != null) {
                    // Posts with sidecar children are handled item by item; otherwise the single
                    // media node is downloaded.
                    if (post.getModelGraphshortcode().getShortcode_media()
                            .getEdge_sidecar_to_children() != null
                    ) {
                        val carouselItems: ModelGetEdgetoNode =
                            post.getModelGraphshortcode().getShortcode_media()
                                .getEdge_sidecar_to_children()

                        // The owner name plus "_" becomes the file-name prefix; owner "abc" gives
                        // "abc_" followed by the generated name.
                        ui.setMyInstaUsername(post.getModelGraphshortcode().getShortcode_media().getOwner().getUsername() + "_")

                        val modelEdNodes: List<ModelEdNode> = carouselItems.getModelEdNodes()
                        val size = modelEdNodes.size
                        var i = 0

                        // For each item the download starts, the dialog is dismissed and the URL
                        // field is cleared, so the next item reads no leftover URL.
                        while (i < size) {
                            if (modelEdNodes.get(i).getModelNode()
                                    .isIs_video()
                            ) {
                                ui.setMyVideoUrlIs(modelEdNodes
                                    .get(i).getModelNode().getVideo_url())

                                AppSettings.startDownload(ui, ui
                                        .getMyVideoUrlIs(), ui.getMyInstaUsername(
                                        ) + AppSettings.videoFileName(
                                            ui.getMyVideoUrlIs()), ".mp4"
                                    )


                                ui.dismissMyDialog()

                                ui.setMyVideoUrlIs("")
                            } else {
                                // Uses the last entry of display_resources; an empty list throws,
                                // which sends control to the fallback in the catch.
                                ui.setMyPhotoUrlIs(modelEdNodes.get(i)
                                    .getModelNode().getDisplay_resources().get(
                                        modelEdNodes.get(i).getModelNode()
                                            .getDisplay_resources()
                                            .size - 1
                                    ).getSrc())

                                AppSettings.startDownload(
                                    ui, ui.getMyPhotoUrlIs(),
                                    ui.getMyInstaUsername() + AppSettings.imageFileName(
                                            ui.getMyPhotoUrlIs()), ".png"
                                )


                                ui.setMyPhotoUrlIs("")

                                ui.dismissMyDialog()
                            }

                            i++
                        }
                    } else {
                        val itemIsImage = !post.getModelGraphshortcode()
                            .getShortcode_media()
                            .isIs_video()

                        ui.setMyInstaUsername(post.getModelGraphshortcode().getShortcode_media().getOwner().getUsername() + "_")

                        if (!itemIsImage) {
                            ui.setMyVideoUrlIs(post.getModelGraphshortcode()
                                .getShortcode_media()
                                .getVideo_url())

                            AppSettings.startDownload(
                                ui, ui.getMyVideoUrlIs(), ui.getMyInstaUsername(
                                        ) + AppSettings.videoFileName(
                                         ui.getMyVideoUrlIs()), ".mp4"
                            )


                            ui.dismissMyDialog()

                            ui.setMyVideoUrlIs("")

                        } else {
                            ui.setMyPhotoUrlIs(post.getModelGraphshortcode()
                                .getShortcode_media()
                                .getDisplay_resources()
                                .get(
                                    post.getModelGraphshortcode()
                                        .getShortcode_media()
                                        .getDisplay_resources()
                                        .size - 1
                                ).getSrc())

                            AppSettings.startDownload(
                                ui, ui.getMyPhotoUrlIs(),
                                ui.getMyInstaUsername() + AppSettings.imageFileName(
                                    ui
                                        .getMyPhotoUrlIs()
                                ), ".png"
                            )


                            ui.dismissMyDialog()

                            ui.setMyPhotoUrlIs("")

                        }
                    }
                } else {
                    // A null parse result posts UI action 27 on the UI thread and then dismisses
                    // the dialog; nothing is downloaded.
                    ui.runOnUiThread(UiAction(ui, 27))

                        ui.dismissMyDialog()

                }
            } catch (e: Exception) {

                // Any exception from parsing or downloading retries through the activity's own
                // download method, with second cast to String and an empty second argument.
                try {
                    System.err.println("workkkkkkkkk 4")
                    ui.downloadInstagramImageOrVideodata(
                      second as String,
                        ""
                    )
                }
                catch (e1: Exception) {
                    // If the retry fails, the dialog is dismissed and UI action 28 is posted; if
                    // that also throws, an ErrorAction carrying that exception is posted.
                    try {
                        e1.printStackTrace()

                        println("response1122334455 exe 1:   ${e1.localizedMessage}")
                        ui.dismissMyDialog()

                        System.err.println("workkkkkkkkk 5.1")
                        e1.printStackTrace()
                        ui.runOnUiThread(UiAction
                            (ui, 28))
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                        ui.runOnUiThread(ErrorAction(ui, e2, 0))
                    }
                }

            }


            }
            else -> {

                (second as retrofit2.ExecutorCallbackCall).callbackExecutor.execute(
                    CallbackDelivery(
                        this,
                        8,
                        first as retrofit2.Callback?,
                        response
                    )
                )
            }

          }

    }

    override fun possibleIntegerTypes(type: SimpleTypeMarker): MutableSet<*> {
     return ClassicTypeSystemContextDefaults.possibleIntegerTypes(
            this, type)
    }
    /**
     * Returns the hex digest string for a key from the kind 2 cache, computing it with a pooled
     * DigestHolder on a miss.
     */
    fun digestKeyOf(id: cachekeys.CacheKey): String? {
       var result: String?
        synchronized(first as LruCache<*, *>) {
      result = (first as LruCache<Any, String>).get(id)
     }
     if (result == null) {
       // The holder goes back to the pool in finally, even when writeTo or digest throws.
       val pool: pools.Pool = second as pools.Pool
      val holder = pool.acquire() as digests.DigestHolder
      try {
         id.writeTo(holder.digest)
        val sha1bytes = holder.digest.digest()
        // The hex buffer is static and shared, so filling it and copying it into a String happen
        // under one lock.
        synchronized(hex.HexChars.buffer) {
           for (i in sha1bytes.indices) {
            val b = sha1bytes[i]
            // Each byte becomes two characters, high nibble first; byte 0xAF picks the DIGITS
            // entries at 10 and 15.
            hex.HexChars.buffer[i * 2] =
              hex.HexChars.DIGITS[(b.toInt() and 255) ushr 4]
            hex.HexChars.buffer[i * 2 + 1] =
              hex.HexChars.DIGITS[b.toInt() and 15]
           }
           result = String(hex.HexChars.buffer)
        }
      } finally {
           pool.release(holder)
      }
     }
     // The put also runs on a cache hit, storing the value that was already there.
     synchronized(first as LruCache<*, *>) {
     (first as LruCache<Any, String>).put(id, result)
            return result
            }
}

    override fun asDefinitelyNotNullType(type: SimpleTypeMarker): DefinitelyNotNullType {
        return ClassicTypeSystemContextDefaults.asDefinitelyNotNullType(type)
    }

    override fun parametersCount(t: ConstructorMarker): Int {
        return ClassicTypeSystemContextDefaults.parametersCount(t)
    }

    override fun getParameters(t: ConstructorMarker): MutableList<*> {
        return ClassicTypeSystemContextDefaults.getParameters(
            t
        )
    }

    override fun isMarkedNullable(t: SimpleTypeMarker): Boolean {
        return ClassicTypeSystemContextDefaults.isMarkedNullable(t)

    }

    /**
     * True only when the constructor of t passes isNothingConstructor and t itself fails isNullableType.
     */
    override fun isNothing(t: SimpleTypeMarker): Boolean {
        return (ClassicTypeSystemContextDefaults.isNothingConstructor(
            typeConstructor(t as TypeMarker)) &&
                !ClassicTypeSystemContextDefaults.isNullableType(t))
    }

    override fun isOldCapturedType(t: CapturedTypeMarker): Boolean {
        return (t is CapturedType)

    }

    override fun isIntegerLiteralTypeConstructor(t: ConstructorMarker): Boolean {
        return ClassicTypeSystemContextDefaults.isIntegerLiteralTypeConstructor(
            t)

    }

    /**
     * For a definitely-not-null type this returns its original type; any other type comes back
     * unchanged.
     */
    override fun originalIfDefinitelyNotNullable(type: SimpleTypeMarker): SimpleTypeMarker {
        val notNullType = ClassicTypeSystemContextDefaults.asDefinitelyNotNullType(type)
        val simpleType = notNullType?.let { ClassicTypeSystemContextDefaults.original(it) }
        return simpleType ?: type
    }

    override fun makeNullable(type: TypeMarker): TypeMarker {
        return ClassicTypeSystemContextDefaults.makeNullable(
            this,
            type)
    }

    override fun makeSimpleTypeDefinitelyNotNullOrNotNull(type: SimpleTypeMarker): SimpleType {
        return ClassicTypeSystemContextDefaults.makeSimpleTypeDefinitelyNotNullOrNotNull(
            type)
    }

    override fun asArgumentList(type: SimpleTypeMarker): ArgumentListMarker {
        return ClassicTypeSystemContextDefaults.asArgumentList(type)

    }

    override fun hasRecursiveBounds(parameter: TypeParameterDescriptor, typeConstructor: ConstructorMarker): Boolean {
        return ClassicTypeSystemContextDefaults.hasRecursiveBounds(parameter,
            typeConstructor)
    }

    override fun isCapturedType(type: SimpleTypeMarker): Boolean {
        val simpleType = ClassicTypeSystemContextDefaults.asSimpleType(type)
        // True only when the type is simple and asCapturedType returns non-null for it.
        return simpleType?.let { ClassicTypeSystemContextDefaults.asCapturedType(this, it) } != null
    }

    override fun isIntersection(t: ConstructorMarker): Boolean {
        return ClassicTypeSystemContextDefaults.isIntersection(t)
    }

    override fun lowerType(receiver: CapturedTypeMarker): UnwrappedType {
        return ClassicTypeSystemContextDefaults.lowerType(
            receiver)

    }

    override fun typeConstructor(type: TypeMarker): TypeConstructor {
         val simpleType = ClassicTypeSystemContextDefaults.asSimpleType(type)

        // For a flexible type, which is not simple, the constructor comes from its lower bound.
        return ClassicTypeSystemContextDefaults.typeConstructor(simpleType ?: lowerBoundIfFlexible(type))
    }

    override fun isNothingConstructor(typeConstructor: ConstructorMarker): Boolean {
        return ClassicTypeSystemContextDefaults.isNothingConstructor(typeConstructor)
    }

    override fun captureStatus(t: CapturedTypeMarker): Int {
        return ClassicTypeSystemContextDefaults.captureStatus(
            t)
    }

    override fun isCommonFinalClassConstructor(t: ConstructorMarker): Boolean {
        return ClassicTypeSystemContextDefaults.isCommonFinalClassConstructor(t)

    }

    override fun substitutionSupertypePolicy(type: SimpleTypeMarker): SupertypesPolicy {
        return ClassicTypeSystemContextDefaults.substitutionSupertypePolicy(
            this,
            type)
    }

    /**
     * True when the two bounds differ in nullability; for a flexible String with bounds String and
     * String?, the lower is not nullable and the upper is, so the result is true.
     */
    override fun hasFlexibleNullability(type: UnwrappedType): Boolean {
        return (ClassicTypeSystemContextDefaults.isMarkedNullable(
            lowerBoundIfFlexible(type)) !=
                ClassicTypeSystemContextDefaults.isMarkedNullable(
                    upperBoundIfFlexible(type)))
    }

    override fun isClassType(type: SimpleTypeMarker): Boolean {
        return ClassicTypeSystemContextDefaults.isClassTypeConstructor(
            ClassicTypeSystemContextDefaults.typeConstructor(
                type))
    }

    override fun asRawType(flexibleType: FlexibleType): RawTypeImpl {
        return ClassicTypeSystemContextDefaults.asRawType(
            flexibleType)
    }

    override fun projection(typeConstructor: CapturedTypeConstructor): TypeProjection {
        return ClassicTypeSystemContextDefaults.projection(
            typeConstructor)

    }

    override fun upperBoundIfFlexible(type: TypeMarker): SimpleType {
        // A flexible type gives its upper bound; otherwise the type must be simple, or the !!
        // throws NullPointerException.
        return ClassicTypeSystemContextDefaults.asFlexibleType(type)?.let {
            ClassicTypeSystemContextDefaults.upperBound(it)
        } ?:
            ClassicTypeSystemContextDefaults.asSimpleType(
                type)!!

    }

    override fun isNotNullTypeParameter(type: TypeMarker): Boolean {
        return (type is NotNullTypeParameterImpl)
    }

    override fun identicalArguments(type: SimpleTypeMarker, other: SimpleTypeMarker): Boolean {
        return ClassicTypeSystemContextDefaults.identicalArguments(
            type,
            other
        )
    }

    override fun original(notNullType: DefinitelyNotNullType): SimpleType {
        return ClassicTypeSystemContextDefaults.original(
            notNullType
        )

    }

    override fun asCapturedType(type: SimpleTypeMarker): CapturedTypeMarker {
        return ClassicTypeSystemContextDefaults.asCapturedType(
            this,
            type

        )
    }

    override fun asTypeArgument(receiver: TypeMarker): TypeProjectionImpl {
        return ClassicTypeSystemContextDefaults.asTypeArgument(
            receiver
        )
    }

    override fun fastCorrespondingSupertypes(type: SimpleTypeMarker, typeConstructor: ConstructorMarker) {

    }

    override fun size(argumentList: ArgumentListMarker): Int {
        // A simple type counts its arguments, an ArgumentList reports its size, and any other
        // marker throws IllegalStateException naming its class.
        return when (argumentList) {
            is SimpleTypeMarker -> {
                ClassicTypeSystemContextDefaults.argumentsCount(
                    argumentList
                )
            }
            is ArgumentList -> {
                argumentList.size
            }
            else -> {
                error(
                    "unknown type argument list type: " + argumentList + ", " + argumentList::class
                )
            }
        }
    }

    /**
     * For kind 10 this logs, dismisses the dialog and posts UI action 26, printing any exception
     * thrown there. Other kinds forward the throwable to the call's executor with CallbackDelivery
     * code 9.
     */
    override fun onFailure(call: retrofit2.Call, t: Throwable) {
        when (kind) {
            10 -> {
               val ui = first as MainActivityNewUi
               try {
                println("response1122334455:   Failed0${t.message}")
                ui.dismissMyDialog()

                ui.runOnUiThread(UiAction(ui, 26))
               } catch (e2: Exception) {
                   e2.printStackTrace()
                }            }
            else -> {
                (second as retrofit2.ExecutorCallbackCall).callbackExecutor.execute(CallbackDelivery(this, 9, first as retrofit2.Callback?, t)
                )

            }
        }
     }

    override fun asFlexibleType(type: TypeMarker): FlexibleType {
        return ClassicTypeSystemContextDefaults.asFlexibleType(type)

    }

    override fun supertypes(typeConstructor: ConstructorMarker): MutableCollection<*> {
        return ClassicTypeSystemContextDefaults.supertypes(typeConstructor)

    }

    override fun getArgument(type: TypeMarker, index: Int): TypeProjection {
        return ClassicTypeSystemContextDefaults.getArgument(type, index)
    }

    fun getLongValue(key: String): Long? {
        // Acquires a pooled query with room for one bound argument; it is released in finally once
        // the cursor is closed.
        val _statement = androidx.room.RoomSQLiteQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        var _argIndex = 1
        // SQLite bind indexes start at 1.
        _statement.bindString(_argIndex, key)

        val database: androidx.room.RoomDatabase = first as WorkDatabase_Impl
        // Room's check that fails if this blocking query runs inside a suspending transaction.
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = database.query(_statement)
        try {

            val _result: Long?
            if (cursor.moveToFirst()) {
                val _tmp: Long?
                if (cursor.isNull(0)) {
                    _tmp = null
                } else {
                    _tmp = cursor.getLong(0)
                }
                _result = _tmp
            } else {
                _result = null
            }
            return _result
        } finally {
            cursor.close()
            _statement.release()
        }
    }
    /**
     * The insert runs inside a transaction on the kind 0 database.
     */
    fun insertPreference(preference: Preference)
    {
        val database: androidx.room.RoomDatabase = first as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (second as EntityAdapter).insert(preference)
            // Reached only if the insert does not throw; endTransaction then commits, otherwise it
            // rolls back.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
    /**
     * Logs every event at verbose level under the Crashlytics tag, then routes named events to one
     * of the two receivers.
     */
    fun onAnalyticsEvent(id: Int, bundle: Bundle) {
        val message = (("Analytics listener received message. ID: " + id
                + ", Extras: " + bundle))
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v(
                "FirebaseCrashlytics",
                message,
                null
            )
        }
        val eventName = bundle.getString("name")
        // Events without a "name" entry stop here after logging.
        if (eventName != null) {
            var params = bundle.getBundle("params")
            // A missing params bundle becomes an empty one, so the origin check and the receiver
            // both get a non-null bundle.
            if (params == null) {
                params = Bundle()
            }

            // Params whose "_o" is "clx" go to the receiver in first; all others go to the
            // breadcrumb receiver in second. A null receiver drops the event.
            val receiver: breadcrumbs.EventReceiver? = if ("clx" == params.getString("_o")) {
                (first as ClxEventReceiver?)
                   } else {
                       (second as eventreceivers.BreadcrumbReceiver?)
            }
            if (receiver != null) {
                receiver.onEvent(params, eventName)
           }
       }
 }

    override fun lowerBound(t: FlexibleType): SimpleType {
        return ClassicTypeSystemContextDefaults.lowerBound(t)

    }

    override fun lowerBoundIfFlexible(type: TypeMarker): SimpleType {
        return ClassicTypeSystemContextDefaults.asFlexibleType(type)?.let {
            ClassicTypeSystemContextDefaults.lowerBound(it)
        } ?: ClassicTypeSystemContextDefaults.asSimpleType(type)!!

    }

    override fun intersectTypes(types: ArrayList<UnwrappedType>): UnwrappedType {
     // An empty list throws IllegalStateException, and a single type is returned unchanged.
     return when (types.size) {
         0 -> error("Expected some types")
          1 -> collectionutil.ListItems.single(types) as UnwrappedType
            else -> {
                val steady: ArrayList<SimpleType> = ArrayList<SimpleType>(
                    collectionutil.CollectionSizes.sizeOrDefault(types))
            var areThereExpandedTypes = false
            var hasErrorType = false
            for (type in types) {
               // One error type anywhere in the list makes the result an intersection error type
               // built from the list's text.
               hasErrorType = hasErrorType || KotlinTypeKt.isError(
                type
                        )
                // Simple types are kept as they are and flexible ones add their lower bound; any
                // other UnwrappedType throws NoWhenBranchMatchedException.
                if (type is SimpleType) {
               steady.add(type)
                } else if (type is FlexibleType) {
                    areThereExpandedTypes = true
                    steady.add(type.lowerBound)
                } else {
                    throw kotlin.NoWhenBranchMatchedException()
                }
        }
         when {
             hasErrorType -> {
              return errortypes.ErrorTypes.create(
               errortypes.ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES,
             types.toString()
       )
     }
                areThereExpandedTypes.not() -> {
             return TypeIntersector.INSTANCE.intersectTypes(steady)
          }
                    else -> {
                // Example: for [A, flexible B with bounds B and B?] the result is a flexible type
                // with lower bound A & B and upper bound A & B?.
                val flexibleSide = ArrayList<UnwrappedType>(collectionutil.CollectionSizes.sizeOrDefault(types))
                for (type in types) {
                    flexibleSide.add(
                        KotlinTypeKt.upperIfFlexible(
                            type
                        )
                    )
               }
              return KotlinTypeFactory.flexibleType(
            TypeIntersector.INSTANCE.intersectTypes(steady),
            TypeIntersector.INSTANCE.intersectTypes(flexibleSide)

         ) }
        }
        }
    }
    }


    override fun get(argumentList: ArgumentListMarker, index: Int): TypeProjection? {
        // Same dispatch as size: simple types delegate, an ArgumentList is indexed directly, and
        // any other marker throws.
        return when (argumentList) {
            is SimpleTypeMarker -> {
                ClassicTypeSystemContextDefaults.getArgument(
                    argumentList,
                    index
                )
            }
            is ArgumentList -> {
                (argumentList[index] as TypeProjection)
            }
            else -> {
                error(
                    "unknown type argument list type: $argumentList, ${argumentList::class}"
                )
            }
        }
    }

    override fun asSimpleType(type: TypeMarker): SimpleType? {
        return ClassicTypeSystemContextDefaults.asSimpleType(
            type)
    }

    override fun isIntegerLiteralType(type: SimpleTypeMarker): Boolean {
        return ClassicTypeSystemContextDefaults.isIntegerLiteralTypeConstructor(
            ClassicTypeSystemContextDefaults.typeConstructor(
                type)
        )
    }

    override fun argumentsCount(type: TypeMarker): Int {
        return ClassicTypeSystemContextDefaults.argumentsCount(
            type)
    }

    override fun isStarProjection(projection: TypeProjection): Boolean {
     return projection.isStarProjection()
    }

    override fun getParameter(typeConstructor: ConstructorMarker,
                     index: Int): TypeParameterDescriptor {
        return ClassicTypeSystemContextDefaults.getParameter(
            typeConstructor, index)
    }

    override fun createFlexibleType(t: SimpleTypeMarker, other: SimpleTypeMarker): UnwrappedType {
        return ClassicTypeSystemContextDefaults.createFlexibleType(
            this, t, other)
        }

    /**
     * Continuation that receives the send decision as a Boolean and uses the crash report
     * controller in second.
     */
    override fun then(value: Any?): Task<Any?>
    {
        val send = value as Boolean
        val controller: crashreports.CrashReportController = second as crashreports.CrashReportController
        // false deletes the cached report files matching REPORT_FILE_FILTER and everything in the
        // regular, priority and native report folders, then marks unsent reports as handled and
        // returns a finished null task.
        if (!send) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
            }
            val filter = crashreports.CrashReportController.REPORT_FILE_FILTER
            for (file in reportfiles.FileStore.safeList(
                    controller.fileHolder.directory.listFiles(filter))) {
                file.delete()
            }
            val fileStore = controller.reportManager.store.fileStore
             reportfiles.ReportStore.deleteFiles(reportfiles.FileStore.safeList(fileStore.reportsDir.listFiles()))
             reportfiles.ReportStore.deleteFiles(reportfiles.FileStore.safeList(fileStore.priorityReportsDir.listFiles()))
             reportfiles.ReportStore.deleteFiles(reportfiles.FileStore.safeList(fileStore.nativeReportsDir.listFiles()))
            controller.unsentReportsHandled.trySetResult(null)
            return Tasks.forResult<Any?>(null)
        }
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
        }
        val dataCollectionToken = value
       val arbiter = controller.collectionArbiter

       if (dataCollectionToken) {
           // Signal to the caller that Crashlytics is ready to send unsent reports.
           arbiter.dataCollectionTask.trySetResult(null)
           // On true, sending is chained after the task in first on the controller's background
           // executor, through a ReportsContinuation built with code 22.
           val executor = controller.backgroundWorker.executor
            return (first as Task<Any?>).onSuccessTask(executor, continuations.ReportsContinuation(this, 22))
       }
       arbiter.javaClass

          error("An invalid data collection token was used.")
    }

    override fun toString(): String {
        // Kind 3 prints the first nine strengths of the Variable in first, then the variable
        // itself; with first null the loop is skipped.
        return when (kind) {
            3 -> {
                var out = "[ "
                if (first != null) {
                    for (i in 0..8) {
                        out = solver.TextUtil.startBuilder(out).append(
                            (first as solver.Variable?)!!.strengths[i]
                        ).append(" ").toString()
                    }
                }
                solver.TextUtil.concatBuilder(out, "] ").append(first as solver.Variable?).toString()
            }
            else -> super.toString()
        }

   }
}
