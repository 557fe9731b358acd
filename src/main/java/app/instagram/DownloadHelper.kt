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

import androidx.work.impl.NJJhy_2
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

import kotlin.reflect.jvm.internal.impl.types.COJH_2
import kotlin.reflect.jvm.internal.impl.types.CoM9_2
import kotlin.reflect.jvm.internal.impl.types.ComB_2
import kotlin.reflect.jvm.internal.impl.types.NJT_2
import kotlin.reflect.jvm.internal.impl.types.checker.NUPju_2
import kotlin.reflect.jvm.internal.impl.types.zpt3_2

import retrofit2.Response

import typemodel.ArgumentList
import typemodel.ArgumentListMarker
import typemodel.CapturedTypeMarker
import typemodel.ConstructorMarker
import typemodel.SimpleTypeMarker
import typemodel.TypeMarker
import typemodel.VarianceMarker

/**
 * One class serves many unrelated roles. Kind picks the role, and what first and second hold
 * depends on which constructor set them. Each method casts the fields to the types its own kind
 * expects, so calling a method under a different kind fails with ClassCastException.
 */
class DownloadHelper(@JvmField val kind: Int) : InsetsListener,
    SuccessContinuation<Any?, Any?>, retrofit2.Callback,
    kotlin.reflect.jvm.internal.impl.types.checker.Ahx_2 {
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null

    constructor(value: Any?, kind: Int) : this(kind)
    {
        first = value
        second = null


    }
    constructor(m: HashMap<*, *>, equalityAxioms: kotlin.reflect.jvm.internal.impl.types.checker.YhZ_2) : this(13)
    {
        first = m
        second = equalityAxioms

    }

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
     * Kind 5. The map is stored behind a read-only view, so this holder cannot change it, but
     * changes made through the original map still show through.
     */
    constructor(list: List<*>, map: HashMap<*, *>) : this(5)
    {

        first = list
        second = Collections.unmodifiableMap(map)


    }
    /**
     * Kind 2: first is the cache that digestKeyOf reads and fills, and second is a pool of 10
     * digest holders shared by callers on any thread.
     */
    constructor() : this(2) {
        first = LruCache<Any, String>(1000)
        second = poolfactory.PoolFactory.threadSafePool(10, factories.ObjectFactory(3))
    }
    constructor(layout: RelativeLayout, view: PhotoView, button: FloatingActionButton) : this(11)
    {
        first = view
        second = button
    }
    /**
     * Kind 0: used by getLongValue and insertPreference. The adapter is created against the same
     * database.
     */
    constructor(database: WorkDatabase_Impl) : this(0)
    {

        first = database
        second = EntityAdapter(database, 1)

    }
    /**
     * Kind 3 leaves first null, so toString prints only the brackets and a null first value.
     */
    constructor(row: solver.Row) : this(3)
    {

        second = row


    }
    constructor(error: ANError) : this(14)
    {
        first = null
        second = error
    }
    /**
     * Kind 1: attaches the watcher to the field and installs one process-wide editable factory.
     */
    constructor(text: EditText) : this(1)
    {

        first = text
        val watcher = emojitext.TextChangeWatcher(text)
        second = watcher
        text.addTextChangedListener(watcher)
        // Double-checked creation under a shared lock, so concurrent constructions build only one
        // factory.
        if (emojitext.WatcherEditableFactory.instance == null) {
            synchronized(emojitext.WatcherEditableFactory.lock) {
                if (emojitext.WatcherEditableFactory.instance == null) {
                    val factory = emojitext.WatcherEditableFactory()
                    try {
                        // Failing to load this class is ignored, and the factory is still
                        // installed without the watcher class.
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
        text.setEditableFactory(emojitext.WatcherEditableFactory.instance)
    }
    /**
     * Kind 4: first is a scratch Rect that onApplyInsets reuses on every pass, so insets must be
     * applied on a single thread.
     */
    constructor(pager: pagers.PagerView) : this(4) {

        second = pager
        first = Rect()
    }
    /**
     * Kind 17 keeps only the matcher. The input is not stored.
     */
    constructor(matcher: Matcher, input: CharSequence) : this(17)
    {

        first = matcher
    }

    companion object {
        @JvmStatic
        fun quoteAll(vararg ss: String): DownloadHelper {
            try {
             // One piece per input, in input order. An empty vararg gives an empty piece array.
             val pieces = arrayOfNulls<bytesio.ByteSequence>(ss.size)
             val out = bytesio.ByteQueue()
             for (i in ss.indices) {
                val s = ss[i]
                val replacements = jsonwriter.JsonEscaper.REPLACEMENT_CHARS
                // 34 is the ASCII double quote that opens the literal.
                out.writeByte(34)
                var last = 0
                val length = s.length
                for (j in 0 until length) {
                    val c = s[j]
                    val replacement: String
                    // Characters below 0x80 are escaped only when the replacement table has an
                    // entry for them. Other ASCII characters are copied as they are.
                    if (c < '\u0080') {
                      replacement = replacements[c.code] ?: continue
                    } else if (c == '\u2028') {
                     replacement = "\\u2028"
                   } else if (c == '\u2029') {
                    replacement = "\\u2029"
                   } else {
                    // Every other non-ASCII character is copied unchanged as part of the next bulk
                    // range.
                    continue
                  }
                   if (last < j) {
                       out.writeRange(last, j, s)
                   }
                   out.writeText(replacement)
                   // The run of plain text starts again after the escaped character.
                   last = j + 1
                }
                if (last < length) {
                    out.writeRange(last, length, s)
                }
                // Closing quote. The buffer now holds the whole quoted literal.
                out.writeByte(34)
                // drop the opening quote before taking the bytes
                out.readByte()
                // Takes everything left in the queue, so each piece is cut from the queue's
                // current contents alone.
                pieces[i] = out.readSequence(out.size)
              }

                // An IOException here would mean the in-memory queue failed, so it is turned into
                // an AssertionError instead of being declared.
                return DownloadHelper(19, ss.clone(), selectors.SequenceOptions.of(pieces))
            } catch (e: IOException) {
            throw AssertionError(e)
        }
     }
    }

    override fun Ahx(typeConstructor: ConstructorMarker): Boolean {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.prn(typeConstructor)
    }

    override fun COH1(region: SimpleTypeMarker) {
        kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.coM8(region)

    }

    override fun COJH(type: TypeMarker): zpt3_2 {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.COH1(type)
    }

    /**
     * Dispatches the insets to every child of the pager. Each side reports the smallest value from
     * the host and all its children. For example, a host top of 24 with children consuming to 24
     * and 0 reports a top of 0.
     */
    override fun onApplyInsets(view: View?, windowInsets: WindowInsetsWrapper?): WindowInsetsWrapper? {
        val insets: WindowInsetsWrapper = ViewInsets.applyInsets(view, windowInsets)
        // Consumed insets are passed through without being dispatched to the children.
        if (insets.impl.isConsumed()) {
            return insets
        }
        val left: Int = insets.left()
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
            val childInsets = ViewInsets.dispatchInsets(child, insets)
            minInsets.left = Math.min(childInsets.left(), minInsets.left)
            minInsets.top = Math.min(childInsets.top(), minInsets.top)
            minInsets.right = Math.min(childInsets.right(), minInsets.right)
            minInsets.bottom = Math.min(childInsets.bottom(), minInsets.bottom)
            i++
        }
        // Returns the insets reduced to what no child consumed on each side.
        return insets.replace(
            minInsets.left, minInsets.top, minInsets.right,
            minInsets.bottom
        )
    }

    /**
     * Requires a non-empty product list in first. Each entry is checked before the parameters are
     * built.
     */
    fun buildFlowParams(): billing.FlowParams {
      val list = first as ArrayList<*>?
      val isOfferTokenAdded = list != null && !list.isEmpty()
       if (!isOfferTokenAdded) {
          throw IllegalArgumentException("Details of the products must be provided.")
       }
     (first as ArrayList<Any?>).forEach(productparams.ProductParamsCheck())
     val builder: billing.FlowParams = billing.FlowParams(0)
      // Only the first product decides whether an offer token is marked as added.
      builder.offerTokenAdded =
       isOfferTokenAdded && !((first as ArrayList<*>).get(0) as productparams.ProductParams).productDetails.offerToken().isEmpty()
     second as billingconfig.UpdateParams
      // no old purchase token and no external transaction id are set here
       val hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))

     val noExternalTransactionId = TextUtils.isEmpty(null)
      if (hasOldPurchase && !noExternalTransactionId) {
          throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
       }
    builder.subscriptionUpdate = billingconfig.SubscriptionUpdate(6)
     builder.skuDetailsList = ArrayList<Any?>()
     val products = first as ArrayList<*>?
     builder.productDetailsList = if (products != null) zzco.zzk(products) else zzco.zzl()
    return builder
  }
    override fun COM3(region: SimpleTypeMarker): Boolean {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.PrK(region)
    }

    fun startTask() {
        asynctasks.HelperTask(this, 5).execute(second as String?)
    }

    override fun COMH(capturedType: CapturedTypeMarker): Boolean {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.cOm6(capturedType)

    }

    override fun COMJgt7(t: NJT_2): CoM9_2 {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.COMK(t)

    }

    override fun COMK(receiver: kotlin.reflect.jvm.internal.impl.descriptors.cOmV): VarianceMarker {
        return NJJhy_2.YJN(receiver.NJI())
    }

    override fun COR(t: TypeMarker): MutableList<*> {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.COZ(t)

    }

    override fun COX(receiver: ComB_2): VarianceMarker {
        return NJJhy_2.YJN(receiver.Ahx())

    }

    override fun COZ(region: SimpleTypeMarker, i: Boolean): CoM9_2 {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.comP(region, i)
    }

    override fun COm2(t: ConstructorMarker): Boolean {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.PRn(t)

    }

    /**
     * Two constructors match if the helper check or the axioms in second say so. Failing that,
     * they match if the map in first pairs either one with the other, in either direction.
     */
    override fun COm8(c1: ConstructorMarker, c2: ConstructorMarker): Boolean {
        // Both arguments must be of this constructor type, otherwise require throws
        // IllegalArgumentException.
        require(
            c1 is kotlin.reflect.jvm.internal.impl.types.cOmV)
        require( c2 is
                kotlin.reflect.jvm.internal.impl.types.cOmV )

        if (kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.Ahx(
                c1,
                c2
            ) || (second as kotlin.reflect.jvm.internal.impl.types.checker.YhZ_2).aux(c1, c2)
        ) return true

             // The map is optional. With no map, only the first two checks can return true.
             val map = first as HashMap<Any?, Any?>?
                if (map != null) {
                    val c1Pair = map[c1] as kotlin.reflect.jvm.internal.impl.types.cOmV?
                   val c2Pair = map[c2] as kotlin.reflect.jvm.internal.impl.types.cOmV?
                    if ((c1Pair != null && c1Pair == c2) || (c2Pair != null && c2Pair == c1)) {
                        return true
                  }
                }
       return false
    }

    override fun COmV(receiver: ConstructorMarker): Boolean {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.nJH(receiver)
    }

    /**
     * An index outside 0 until the argument count returns null instead of throwing.
     */
    override fun COmz(receiver: SimpleTypeMarker, index: Int): ComB_2? {
        return if (index in 0 until kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.ahx(
                receiver
            )
        ) kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.COX(
            receiver,
            index
        ) else null
    }

    override fun CoB(type: TypeMarker) {
        kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.YJMde(type)
    }

    override fun CoM9(capturedType: CapturedTypeMarker): kotlin.reflect.jvm.internal.impl.types.checker.CoB_2 {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.COMJgt7(
           capturedType
        )
    }

    override fun CoMR(intersectTypes: SimpleTypeMarker): kotlin.reflect.jvm.internal.impl.types.cOmV {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.cOME(
            intersectTypes
        )
    }

    override fun CoMe(m: TypeMarker): Boolean {
        return (kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.EJFgt(
          m)?.let { kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.YJN(it) } !=
                null)
    }

    override fun CoYr4(receiver: ComB_2): zpt3_2 {

        return receiver.getType().zPT6()
    }

    override fun Com5w2(type: SimpleTypeMarker) {
        kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.COm2(type)
    }

    /**
     * Kind 10 handles the post-info response on the activity. Every other kind hands the response
     * to the executor held in second.
     */
    override fun onResponse(call: retrofit2.Call, response: Response) {
        when (kind) {
            10 -> {
         val ui = first as MainActivityNewUi
         val ress = response.body
           println("response1122334455 ress :   ${ress}")
            try {
            // The response body is read back through its string form into the model.
            val type = ResponseTypeToken().type

            val te = com.google.gson.CoYr4().aux().YJN(
                ress.toString(),
                type
            ) as ModelInstagramResponse?



                if (te != null) {
                    // A post with children is a carousel, so each child is downloaded on its own.
                    // Otherwise the single media item is downloaded.
                    if (te.getModelGraphshortcode().getShortcode_media()
                            .getEdge_sidecar_to_children() != null
                    ) {
                        val carouselItems: ModelGetEdgetoNode =
                            te.getModelGraphshortcode().getShortcode_media()
                                .getEdge_sidecar_to_children()

                        // The owner name with a trailing underscore becomes the file name prefix
                        // for every item.
                        ui.setMyInstaUsername(te.getModelGraphshortcode().getShortcode_media().getOwner().getUsername() + "_")

                        val modelEdNodes: List<ModelEdNode> = carouselItems.getModelEdNodes()
                        val size = modelEdNodes.size
                        var i = 0

                        while (i < size) {
                            if (modelEdNodes.get(i).getModelNode()
                                    .isIs_video()
                            ) {
                                ui.setMyVideoUrlIs(modelEdNodes
                                    .get(i).getModelNode().getVideo_url())

                                // The URL is stored on the activity first, because the file name
                                // is derived from the stored value.
                                AppSettings.startDownload(ui, ui
                                        .getMyVideoUrlIs(), ui.getMyInstaUsername(
                                        ) + AppSettings.videoFileName(
                                            ui.getMyVideoUrlIs()), ".mp4"
                                    )


                                ui.dismissMyDialog()

                                // The stored URL is cleared after each start, so a later item
                                // never reuses it.
                                ui.setMyVideoUrlIs("")
                            } else {
                                // The last display resource is taken. An empty resource list
                                // throws here and is caught by the fallback below.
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
                        val itemIsImage = !te.getModelGraphshortcode()
                            .getShortcode_media()
                            .isIs_video()

                        ui.setMyInstaUsername(te.getModelGraphshortcode().getShortcode_media().getOwner().getUsername() + "_")

                        if (!itemIsImage) {
                            ui.setMyVideoUrlIs(te.getModelGraphshortcode()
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
                            ui.setMyPhotoUrlIs(te.getModelGraphshortcode()
                                .getShortcode_media()
                                .getDisplay_resources()
                                .get(
                                    te.getModelGraphshortcode()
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
                    // A response that parses to null shows a message on the UI thread and closes
                    // the dialog.
                    ui.runOnUiThread(UiAction(ui, 27))

                        ui.dismissMyDialog()

                }
            } catch (e: Exception) {

                // Any failure while parsing or downloading retries through a second lookup using
                // the string in second, with an empty second argument.
                try {
                    System.err.println("workkkkkkkkk 4")
                    ui.downloadInstagramImageOrVideodata(
                      second as String,
                        ""
                    )
                }
                catch (e1: Exception) {
                    try {
                        e1.printStackTrace()

                        println("response1122334455 exe 1:   ${e1.localizedMessage}")
                        ui.dismissMyDialog()

                        System.err.println("workkkkkkkkk 5.1")
                        e1.printStackTrace()
                        // If the fallback also fails, the dialog is closed and a message is shown.
                        // An error while doing that is reported through its own action.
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

    override fun ComN(type: SimpleTypeMarker): MutableSet<*> {
     return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.cOm2gt5(
            this, type)
    }
    /**
     * Returns the hex digest of the key and caches it. The cache is locked only around each get
     * and put, so two threads may compute the same digest, and both store the same string.
     */
    fun digestKeyOf(id: cachekeys.CacheKey): String? {
       var result: String?
        synchronized(first as LruCache<*, *>) {
      result = (first as LruCache<Any, String>).get(id)
     }
     if (result == null) {
       val pool: pools.Pool = second as pools.Pool
      // The holder is borrowed from the pool and always returned in finally, even if writing the
      // key throws.
      val holder = pool.acquire() as digests.DigestHolder
      try {
         id.writeTo(holder.digest)
        val sha1bytes = holder.digest.digest()
        // The hex buffer is shared by all callers, so it is filled and copied to a String under
        // its own lock.
        synchronized(hex.HexChars.buffer) {
           for (i in sha1bytes.indices) {
            val b = sha1bytes[i]
            // Each byte gives two characters, the high nibble first. For example, 0xAB gives
            // DIGITS[10] then DIGITS[11]. Unsigned masking keeps negative bytes in the range 0 to
            // 15.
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
     // The value is stored even when it came from the cache.
     synchronized(first as LruCache<*, *>) {
     (first as LruCache<Any, String>).put(id, result)
            return result
            }
}

    override fun ComP(type: SimpleTypeMarker): kotlin.reflect.jvm.internal.impl.types.COZ {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.YJN(type)
    }

    override fun EJFgt(t: ConstructorMarker): Int {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.coI2(t)
    }

    override fun NJE(t: ConstructorMarker): MutableList<*> {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.NJE(
            t
        )
    }

    override fun NJI(t: SimpleTypeMarker): Boolean {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.PrNlo(t)

    }

    /**
     * True only when the constructor of t passes pRN and t itself fails PRN.
     */
    override fun NJJhy(t: SimpleTypeMarker): Boolean {
        return (kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.pRN(
            YhZ(t)) &&
                !kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.PRN(t))
    }

    override fun NJT(t: CapturedTypeMarker): Boolean {
        return (t is kotlin.reflect.jvm.internal.impl.resolve.calls.inference.aux_2)

    }

    override fun NUPju(t: ConstructorMarker): Boolean {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.NJI(
            t)

    }

    /**
     * Falls back to the input type when no not-null form exists.
     */
    override fun PRN(type: SimpleTypeMarker): SimpleTypeMarker {
        val notNullType = kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.YJN(type)
        val simpleType = notNullType?.let { kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.COK1(it) }
        return simpleType ?: type
    }

    override fun PRn(type: TypeMarker): TypeMarker {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.ComN(
            this,
            type)
    }

    override fun PrK(cec: SimpleTypeMarker): CoM9_2 {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.CoYr4(
            cec)
    }

    override fun PrNlo(type: SimpleTypeMarker): ArgumentListMarker {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.YhZ(type)

    }

    override fun YJKfr(parameter: kotlin.reflect.jvm.internal.impl.descriptors.cOmV, typeConstructor: ConstructorMarker): Boolean {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.nJY(parameter,
            typeConstructor)
    }

    override fun YJMde(type: SimpleTypeMarker): Boolean {
        val simpleType = kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.EJFgt(type)
        return simpleType?.let { kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.YhXde(this, it) } != null
    }

    override fun YJN(t: ConstructorMarker): Boolean {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.NUPju(t)
    }

    override fun YhXde(receiver: CapturedTypeMarker): zpt3_2 {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.cOB1(
            receiver)

    }

    override fun YhZ(type: TypeMarker): kotlin.reflect.jvm.internal.impl.types.cOmV {
         val simpleType = kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.EJFgt(type)

        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.cOME(simpleType ?: comP(type))
    }

    override fun ahx(typeConstructor: ConstructorMarker): Boolean {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.pRN(typeConstructor)
    }

    override fun aux(t: CapturedTypeMarker): Int {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.cOPde(
            t)
    }

    override fun cOB1(t: ConstructorMarker): Boolean {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.prN(t)

    }

    override fun cOC(type: SimpleTypeMarker): kotlin.reflect.jvm.internal.impl.types.checker.aux_2 {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.coMY(
            this,
            type)
    }

    override fun cOM9(type: zpt3_2): Boolean {
        return (kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.PrNlo(
            comP(type)) !=
                kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.PrNlo(
                    cOm2gt5(type)))
    }

    override fun cOME(type: SimpleTypeMarker): Boolean {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.PRn(
            kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.cOME(
                type))
    }

    override fun cOPde(flexibleType: NJT_2): kotlin.reflect.jvm.internal.impl.load.java.lazy.types.EJFgt_2 {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.YJKfr(
            flexibleType)
    }

    override fun cOm2N(capturedType: kotlin.reflect.jvm.internal.impl.resolve.calls.inference.Ahx_2): ComB_2 {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.COm8(
            capturedType)

    }

    override fun cOm2gt5(type: TypeMarker): CoM9_2 {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.YJMde(type)?.let {
            kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.COMK(it)
        } ?:
            kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.EJFgt(
                type)!!

    }

    override fun cOm6(type: TypeMarker): Boolean {
        return (type is kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.CoYr4)
    }

    override fun cOmF(type: SimpleTypeMarker, other: SimpleTypeMarker): Boolean {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.NJJhy(
            type,
            other
        )
    }

    override fun cOmV(notNullType: kotlin.reflect.jvm.internal.impl.types.COZ): CoM9_2 {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.COK1(
            notNullType
        )

    }

    override fun coI2(type: SimpleTypeMarker): CapturedTypeMarker {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.YhXde(
            this,
            type

        )
    }

    override fun coJ(receiver: TypeMarker): COJH_2 {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.coJ(
            receiver
        )
    }

    /**
     * Intentionally does nothing for any arguments.
     */
    override fun coM8(type: SimpleTypeMarker, typeConstructor: ConstructorMarker) {

    }

    /**
     * Only the two shown list kinds are supported. Any other kind fails with IllegalStateException
     * naming its class.
     */
    override fun coMP(argumentList: ArgumentListMarker): Int {
        return when (argumentList) {
            is SimpleTypeMarker -> {
                kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.ahx(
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

    override fun coMd(type: TypeMarker): NJT_2 {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.YJMde(type)

    }

    override fun coVde(tr: ConstructorMarker): MutableCollection<*> {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.CoMR(tr)

    }

    override fun com4(type: TypeMarker, index: Int): ComB_2 {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.COX(type, index)
    }

    /**
     * Runs one parameterised query. No row and a NULL column both give null.
     */
    fun getLongValue(key: String): Long? {
        val _statement = androidx.room.RoomSQLiteQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        var _argIndex = 1
        _statement.bindString(_argIndex, key)

        val database: androidx.room.RoomDatabase = first as WorkDatabase_Impl
        // Called before the query, as Room does before each database access.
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
            // The cursor and the statement are both released even if reading throws.
            cursor.close()
            _statement.release()
        }
    }
    /**
     * The insert runs in a transaction. The success mark is reached only when the insert does not
     * throw, and the transaction is always ended in finally.
     */
    fun insertPreference(preference: Preference)
    {
        val database: androidx.room.RoomDatabase = first as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (second as EntityAdapter).insert(preference)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
    /**
     * Events without a name are ignored. Missing params are treated as an empty bundle.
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
        if (eventName != null) {
            var params = bundle.getBundle("params")
            if (params == null) {
                params = Bundle()
            }

            // Events whose params carry "_o" equal to "clx" go to the receiver in first, and all
            // others go to the breadcrumb receiver in second. A null receiver drops the event.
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

    override fun comK(t: NJT_2): CoM9_2 {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.CoM9(t)

    }

    override fun comP(type: TypeMarker): CoM9_2 {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.YJMde(type)?.let {
            kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.CoM9(it)
        } ?: kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.EJFgt(type)!!

    }

    /**
     * An empty list throws. A single type is returned as it is. Any error type makes the whole
     * result an error type.
     */
    override fun nJF(types: ArrayList<zpt3_2>): zpt3_2 {
     return when (types.size) {
         0 -> error("Expected some types")
          1 -> collectionutil.ListItems.single(types) as zpt3_2
            else -> {
                val steady: ArrayList<CoM9_2> = ArrayList<CoM9_2>(
                    collectionutil.CollectionSizes.sizeOrDefault(types))
            var areThereExpandedTypes = false
            var hasErrorType = false
            for (type in types) {
               hasErrorType = hasErrorType || kotlin.reflect.jvm.internal.impl.types.YhZ_2.coJ(
                type
                        )
                // Flexible types add their lower bound to the common side. Any other kind of type
                // throws.
                if (type is CoM9_2) {
               steady.add(type)
                } else if (type is NJT_2) {
                    areThereExpandedTypes = true
                    steady.add(type.COX)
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
                // Without flexible types, the result is a plain intersection. Otherwise both
                // bounds are intersected separately and combined into a flexible type.
                areThereExpandedTypes.not() -> {
             return NUPju_2.aux.Ahx(steady)
          }
                    else -> {
                val flexibleSide = ArrayList<zpt3_2>(collectionutil.CollectionSizes.sizeOrDefault(types))
                for (type in types) {
                    flexibleSide.add(
                        kotlin.reflect.jvm.internal.impl.types.YhZ_2.NJI(
                            type
                        )
                    )
               }
              return kotlin.reflect.jvm.internal.impl.types.YJMde_2.coJ(
            NUPju_2.aux.Ahx(steady),
            NUPju_2.aux.Ahx(flexibleSide)

         ) }
        }
        }
    }
    }


    override fun nJH(argumentList: ArgumentListMarker, index: Int): ComB_2? {
        return when (argumentList) {
            is SimpleTypeMarker -> {
                kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.COX(
                    argumentList,
                    index
                )
            }
            is ArgumentList -> {
                (argumentList[index] as ComB_2)
            }
            else -> {
                error(
                    "unknown type argument list type: $argumentList, ${argumentList::class}"
                )
            }
        }
    }

    override fun nJR(type: TypeMarker): CoM9_2? {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.EJFgt(
            type)
    }

    override fun nJY(type: SimpleTypeMarker): Boolean {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.NJI(
            kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.cOME(
                type)
        )
    }

    override fun pRN(type: TypeMarker): Int {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.ahx(
            type)
    }

    override fun pRnki(projection: ComB_2): Boolean {
     return projection.aux()
    }

    override fun prN(annotationClass: ConstructorMarker,
                     descriptor: Int): kotlin.reflect.jvm.internal.impl.descriptors.cOmV {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.nJF(
            annotationClass, descriptor)
    }

    override fun prn(t: SimpleTypeMarker, other: SimpleTypeMarker): zpt3_2 {
        return kotlin.reflect.jvm.internal.impl.types.checker.EJFgt_2.coVde(
            this, t, other)
        }

    /**
     * False means reports are not sent, so every cached report file is deleted and the pending
     * unsent-reports task is completed with null.
     */
    override fun then(value: Any?): Task<Any?>
    {
        val send = value as Boolean
        val controller: crashreports.CrashReportController = second as crashreports.CrashReportController
        if (!send) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
            }
            val filter = crashreports.CrashReportController.REPORT_FILE_FILTER
            // A null directory listing is turned into an empty list, so a missing directory
            // deletes nothing.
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

       // True completes the data collection task and then continues on the background executor
       // once the task in first succeeds.
       if (dataCollectionToken) {
           // Signal to the caller that Crashlytics is ready to send unsent reports.
           arbiter.dataCollectionTask.trySetResult(null)
           val executor = controller.backgroundWorker.executor
            return (first as Task<Any?>).onSuccessTask(executor, continuations.ReportsContinuation(this, 22))
       }
       arbiter.javaClass

          // This point is reached only when the cast value is neither true nor false.
          error("An invalid data collection token was used.")
    }

    /**
     * Kind 3 prints the nine strengths of first followed by first itself. Other kinds use the
     * default form.
     */
    override fun toString(): String {
        return when (kind) {
            3 -> {
                var out = "[ "
                if (first != null) {
                    // Indexes 0 to 8, so strengths must have at least nine entries.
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
