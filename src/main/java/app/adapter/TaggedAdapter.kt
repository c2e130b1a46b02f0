/*
 * One class serves many unrelated callback and interface roles. The integer kind picks the role,
 * and target holds the object that the role forwards to, completes or builds up. Most overrides
 * cast target to the type their role expects and pass the call on, so calling a method that does
 * not fit the target set at construction fails at the cast. Each constructor sets kind and target
 * together. The kind-27 path builds a header collection that addHeader and addHeaders append to,
 * and equals, hashCode, toString, x and c check kind again at call time.
 */
package app.adapter

import B.W_2
import B.k0_2

import E2.l_2
import E2.m_2

import K0.k_2

import O1.N_2
import O1.u_2
import O1.v_2

import Q0.n_2

import U0.a0_2
import U0.b0_2
import U0.g0_2

import U2.q6

import android.graphics.Rect
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.util.Log
import android.util.Size
import android.util.SparseIntArray
import android.view.Surface
import android.view.View

import androidx.camera.core.impl.A_2
import androidx.camera.core.impl.I_2
import androidx.camera.core.impl.J_2
import androidx.camera.core.impl.S_2
import androidx.profileinstaller.ProfileInstallReceiver

import d3.F_2
import d3.Z_2
import d3.o_2
import d3.s_2
import d3.z

import java.io.Serializable
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Executor

import kotlin.coroutines.coroutineContext

import u4.p_2

import x0.O_2

/**
 * Shared delegate for many callbacks; [kind] selects the behaviour and [target] holds the wrapped object.
 */
public open class TaggedAdapter : S_2, F.c_2<Any?>, J_2, P.j_2<Any?>, G3.c_2, H4.d_2<Any?>, m_2<Any?, Any?>, X3.i, a0_2<b0_2>, M1.d_2, N_2, T3.a_2, X3.f_2 {
    /**
     * Holds the wrapped object for the current role. n replaces it with the events argument and u
     * sets it to null, so later casts in other methods see that value.
     */
    @JvmField
    var target: Any? = null
    /**
     * Role selector set by every constructor. Only 4 and 5 change behaviour inside this class;
     * other values matter only through which methods callers invoke.
     */
    @JvmField
    var kind: Int

    /**
     * Stores only the delegate as target; the options argument is not kept.
     */
    constructor(delegate: l_2, options: E2.h_2) {
        this.kind = 7
        this.target = delegate
    }

    /**
     * Keeps the request as target for N, which writes it into the outgoing parcel; the client
     * argument is not stored.
     */
    constructor(client: J2.g_2, request: J2.a_2) {
        this.kind = 16
        this.target = request
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Stores the result of F_2.r on the source rather than the source itself.
     */
    constructor(source: Z_2) {
        this.kind = 29
        this.target = F_2.r(source)
    }

    /**
     * Picks the starting target from the kind: 23 gets a SparseIntArray, 15 a plain lock-style
     * Any, 27 a S2.c_2 header holder, and 17 leaves target null. Every other kind gets an empty
     * HashMap.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            23 -> {
                this.target = SparseIntArray()
            }
            15 -> {
                this.target = Any()
            }
            17 -> {
            }
            27 -> {
                this.target = S2.c_2(24, false)
            }
            else -> {
                this.target = HashMap<Any, Any>()
            }
        }
    }

    /**
     * Kind 5 wraps a B.h_2 built from size, crop rect and rotation, and equals, hashCode and
     * toString then defer to it.
     */
    constructor(size: Size, rect: Rect, rotation: Int) {
        this.kind = 5
        this.target = B.h_2(size, rect, rotation)
    }

    /**
     * Delegates to the kind-27 constructor first so target is a S2.c_2 before any header is added.
     * Headers go in as User-Agent, then CSeq, then Session only when it is non-null.
     */
    constructor(cSeq: Int, userAgent: String, session: String?) : this(27) {
        this.addHeader("User-Agent", userAgent)
        this.addHeader("CSeq", cSeq.toString())
        if (session != null) {
            this.addHeader("Session", session)
        }
    }

    constructor(block: p_2<*, *, *>) {
        this.kind = 13
        this.target = block as n4.f_2
    }

    /**
     * The value is null only when the wrapped source yields no image, and that null is what the
     * method returns. A non-null image takes the other branch and ends in a thrown
     * NullPointerException.
     */
    override fun acquireLatestImage(): W_2? {
        val image = (this.target as B.c_2).acquireLatestImage()
        return if (image != null) {
            b0.c_2.f("Pending request should not be null", false)
            throw NullPointerException()
        } else {
            null
        }
    }

    override fun Q(listener: I_2?, executor: Executor?) {
        // Wraps the listener in A.f_2 with this adapter and tag 4 before registering it with the
        // wrapped source on the given executor.
        val callback = A.f_2(this, 4, listener)
        (this.target as B.c_2).Q(callback, executor)
    }

    /**
     * Name and value are trimmed before use, so " CSeq " and "CSeq" land under the same key.
     * Values are appended per name, so adding a name twice keeps both values in insertion order.
     * The map in headerMap.P is created lazily on the first add.
     */
    fun addHeader(name: String, value: String) {
        val headerName = n_2.b(name.trim())
        val headerValue = value.trim()
        val headerMap = this.target as S2.c_2

        headerMap.javaClass
        o_2.d(headerName, headerValue)
        if (headerMap.P == null) {
            headerMap.P = s_2.a()
        }
        var values = (headerMap.P as s_2<Any?, Any?>).get(headerName) as z?
        if (values == null) {
            values = F_2.q(4)
            // The map is looked up again before the new entry is stored.
            if (headerMap.P == null) {
                headerMap.P = s_2.a()
            }
            (headerMap.P as s_2<Any?, Any?>).put(headerName, values)
        }
        values!!.b(headerValue)
        return
    }

    /**
     * Splits each line at the first colon followed by at most one space, limited to two parts. For
     * example, "Range: npt=0:5" gives name "Range" and value "npt=0:5". Lines without a colon
     * yield one part and are skipped.
     */
    fun addHeaders(headers: List<String>) {
        for (i in 0 until headers.size) {
            val line = headers[i]
            val parts = line.split(Regex(":\\s?"), 2)
            if (parts.size == 2) {
                this.addHeader(parts[0], parts[1])
            }
        }
        return
    }

    /**
     * Attaches the completer to the future; the check passes only while future.P is still null.
     * The returned string serves as a label for the chain.
     */
    override fun F(completer: P.i<Any?>): Any? {
        val future = this.target as F.d_2<Any?>
        b0.c_2.f("The result can only set once!", future.P == null)
        future.P = completer
        return "FutureChain[$future]"
    }

    /**
     * Returns J0.i.a for any media item; the item is read but does not affect the result.
     */
    fun chainResult(mediaItem: x0.v_2): J0.i {
        mediaItem.b.javaClass
        mediaItem.b.javaClass
        return J0.i.a
    }

    /**
     * Drops the reference held in target, such as the events sink stored by n.
     */
    override fun u() {
        this.target = null
    }

    override fun close() {
        (this.target as B.c_2).close()
    }

    /**
     * For kind 5 the wrapped B.h_2 is compared against other directly, and hashCode follows the
     * same target so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return when (this.kind) {
            5 -> (this.target as B.h_2) == other
            else -> super.equals(other)
        }
    }

    override fun J(options: X3.l_2?): u3.a_2? {
        return (this.target as P3.j_2).J(options)
    }

    override fun r(): Int {
        return (this.target as B.c_2).r()
    }

    override fun E(index: Int): View? {
        return (this.target as u_2).o(index)
    }

    override fun G(): Int {
        return (this.target as u_2).s()
    }

    override fun H(): Int {
        return (this.target as B.c_2).H()
    }

    override fun getHeight(): Int {
        return (this.target as B.c_2).getHeight()
    }

    override fun s(): A_2 {
        return this.target as A_2
    }

    /**
     * Left edge minus the inset in params.a and the left margin. For example, left 40, inset 8 and
     * margin 12 give 20.
     */
    override fun t(view: View): Int {
        val params = view.layoutParams as v_2
        (this.target as u_2).javaClass
        return view.left - params.a.left - params.leftMargin
    }

    /**
     * Difference between the target's f field and its t() value.
     */
    override fun o(): Int {
        val layoutManager = this.target as u_2
        return layoutManager.f - layoutManager.t()
    }

    override fun M(): W_2? {
        val image = (this.target as B.c_2).M()
        return if (image != null) {
            b0.c_2.f("Pending request should not be null", false)
            throw NullPointerException()
        } else {
            null
        }
    }

    /**
     * Right edge plus the inset in params.a and the right margin, mirroring t on the other side.
     */
    override fun I(view: View): Int {
        val params = view.layoutParams as v_2
        (this.target as u_2).javaClass
        return view.right + params.a.right + params.rightMargin
    }

    override fun getSurface(): Surface? {
        return (this.target as B.c_2).getSurface()
    }

    override fun getWidth(): Int {
        return (this.target as B.c_2).getWidth()
    }

    override fun hashCode(): Int {
        return when (this.kind) {
            5 -> (this.target as B.h_2).hashCode()
            else -> super.hashCode()
        }
    }

    override fun B() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    fun newBuilder(): n_2 {
        return n_2(this)
    }

    /**
     * The loader argument is ignored; the merging target itself is reported to its callback e0.
     */
    override fun L(loader: b0_2) {
        val merging = this.target as k_2
        merging.e0.L(merging)
    }

    // Once the last pending child is ready, gathers the groups of all children and notifies the callback.
    fun onChildPrepared() {
        // Each call decrements the count of children still pending. With f0 at 3, the first two
        // calls return here and only the third goes on to collect groups.
        val merging = this.target as k_2
        if (--merging.f0 > 0) {
            return
        }
        // The first pass sizes the array so the second pass can fill it without resizing. For
        // example, children with 2 and 3 groups give 5 slots: indices 0–1 come from the first
        // child and 2–4 from the second, in child order.
        var total = 0
        for (child in merging.h0) {
            child.a()
            total += child.w0.a
        }
        val groups = arrayOfNulls<O_2>(total)
        var index = 0
        for (child in merging.h0) {
            child.a()
            val count = child.w0.a
            var i = 0
            while (i < count) {
                child.a()
                groups[index] = child.w0.a(i)
                i++
                index++
            }
        }
        merging.g0 = g0_2(*groups)
        merging.e0.K(merging)
    }

    /**
     * Kind 4 closes the held W_2 on failure. Every other kind fails the stored completer with the
     * error.
     */
    override fun x(error: Throwable) {
        when (this.kind) {
            4 -> (this.target as W_2).close()
            else -> (this.target as P.i<Any?>).b(error)
        }
    }

    override fun c(result: Any?) {
        when (this.kind) {
            // Kind 4 ignores the successful result beyond the cast.
            4 -> {
                result as Void?
            }
            else -> {
                val completer = this.target as P.i<Any?>
                // If completing with the result throws, that exception fails the same completer
                // instead of escaping to the caller.
                try {
                    completer.a(result)
                } catch (e: Throwable) {
                    completer.b(e)
                }
            }
        }
    }

    override fun z(message: String?, details: HashMap<*, *>?) {
        (this.target as X3.p_2).error("sqlite_error", message, details)
    }

    override fun v(result: Serializable?) {
        (this.target as X3.p_2).success(result)
    }

    override suspend fun p(collector: H4.e_2<Any?>) {
        // The collector is wrapped with the current coroutine context before the stored block runs
        // with it as receiver. The finally block calls m on the wrapper even when the block throws
        // or is cancelled.
        val safeCollector = I4.n_2(collector, coroutineContext)
        try {
            (this.target as suspend H4.e_2<Any?>.() -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.m()
        }
    }

    fun postOnMainThread(payload: Map<String, Any>) {
        // Posts to the main looper, so the payload is handled later on the main thread and this
        // call returns immediately.
        Handler(Looper.getMainLooper()).post(A0.q_2(this, 12, payload))
    }

    /**
     * Maps known result codes to their names; 9 and unknown codes log an empty message. Codes 6, 7
     * and 8 are logged as errors with data cast to Throwable. All codes are then set as the
     * receiver's result code.
     */
    override fun l(code: Int, data: Serializable?) {
        val prefix = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", prefix, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", prefix)
        }
        (this.target as ProfileInstallReceiver).setResultCode(code)
    }

    override fun y() {
        (this.target as B.c_2).y()
    }

    override fun N(client: Any?, source: Any?) {
        // Builds a parcel with the binder's interface token, the callback wrapping the task source
        // and the stored request, in that order, then hands it to the binder with code 1.
        val connection: com.google.android.gms.common.internal.a_2 = client as J2.h_2
        val taskSource = source as a3.f_2
        val callback = J2.f_2(0, taskSource)
        val binder: Q2.a_2 = connection.q() as J2.e_2
        val stream = Parcel.obtain()
        stream.writeInterfaceToken(binder.g)
        Q2.c_2.d(stream, callback)
        Q2.c_2.c(stream, this.target as J2.a_2)
        binder.d(stream, 1)
    }

    /**
     * Replaces target with the events sink and ignores the arguments, so this adapter no longer
     * holds what the constructor put there.
     */
    override fun n(arguments: Any?, events: X3.h_2?) {
        this.target = events
    }

    override fun toString(): String {
        return when (this.kind) {
            5 -> (this.target as B.h_2).toString()
            else -> super.toString()
        }
    }

    /**
     * Forwards with no reply, unlike j, which passes the reply through.
     */
    override fun A(channel: String?, message: ByteBuffer?) {
        (this.target as P3.j_2).j(channel, message, null)
    }

    /**
     * Forwards with a null task queue, unlike P, which passes the caller's queue.
     */
    override fun D(channel: String?, handler: X3.d_2?) {
        (this.target as P3.j_2).P(channel, handler, null)
    }

    override fun j(channel: String?, message: ByteBuffer?, reply: X3.e_2?) {
        (this.target as P3.j_2).j(channel, message, reply)
    }

    override fun P(channel: String?, handler: X3.d_2?, taskQueue: u3.a_2?) {
        (this.target as P3.j_2).P(channel, handler, taskQueue)
    }

    companion object {
        /**
         * Volatile, so a value written on one thread is seen by reads on other threads.
         */
        @Volatile
        @JvmField
        var instance: TaggedAdapter? = null

        // Lists the transports of a connection that has internet capability.
        @JvmStatic
        fun getNetworkTypes(capabilities: NetworkCapabilities?): ArrayList<String> {
            val types = ArrayList<String>()
            // A null argument or a network without internet capability yields just "none".
            // Otherwise every matching transport is added in a fixed order (wifi, ethernet, vpn,
            // mobile, bluetooth), so a VPN over Wi-Fi gives ["wifi", "vpn"].
            if (capabilities != null) {

                when {
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) -> Unit
                    else -> {
                        types.add("none")
                        return types
                    }
                }

                when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE) -> types.add("wifi")
                }

                when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> types.add("ethernet")
                }

                when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> types.add("vpn")
                }

                when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> types.add("mobile")
                }

                when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> types.add("bluetooth")
                }


                when {
                    // Internet was confirmed above, so a network with no listed transport is
                    // reported as "other".
                    types.isEmpty() && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) -> types.add("other")
                }

                when {
                    types.isEmpty() -> types.add("none")
                }
                return types
            }

            types.add("none")
            return types
        }

        @JvmStatic
        fun buildResult(result: q6): J0.b_2 {
            k0_2(4, 0.toByte())
            result.javaClass
            HashMap<Any, Any>()
            throw NullPointerException()
        }

        @JvmStatic
        fun countRows(count: Int, columns: Int): Int {
            var column = 0
            var row = 0
            for (i in 0 until count) {
                if (++column == columns) {
                    ++row
                    column = 0
                } else if (column > columns) {
                    ++row
                    column = 1
                }
            }
            return if (column + 1 > columns) row + 1 else row
        }

    }
}
