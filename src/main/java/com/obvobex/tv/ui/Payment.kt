/*
 * Runs the QR payment panel for a locked channel. openPayment shows the panel, clears the old QR
 * and messages, and fills a horizontal list with one card per plan from paymentPlans. Clicking a
 * card calls requestPayment, which posts the device ids, channel, days and GST-inclusive amount to
 * checkPayment. The answer reaches paymentAnswer on the UI thread, which draws the returned QR.
 * Only on PAID does it record the channel in Preference and the view model, close the panel and
 * play the channel. Cards and requests both price through withGst, so the shown and sent amounts
 * match.
 */
package com.obvobex.tv.ui

import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvobex.tv.common.AppLogger
import com.obvobex.tv.common.Preference
import com.obvobex.tv.common.SHttpClient
import com.obvobex.tv.common.loadImage
import com.obvobex.tv.data.model.db.Live
import com.obvobex.tv.data.model.db.PaymentModel
import com.obvobex.tv.data.model.db.SubscriptionData
import com.obvobex.tv.databinding.PaymentAmountCardItemBinding
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.util.Locale
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The QR payment screen for a locked channel: one card per plan, and the QR of the billing answer
 * for the plan chosen. The channel unlocks only on a PAID answer.
 */
fun MainActivity.openPayment(live: Live) {
    AppLogger.print("Opening payment for ${live.channel_name}")
    // executePendingBindings applies showPayment now, so the panel's views are bound before they
    // are filled and focused.
    binding.showPayment = true
    binding.executePendingBindings()
    binding.nameOfThePacks.text = live.channel_name
    loadImage(binding.ch1, live.channel_logo)
    // Clears the previous channel's QR, so an old code is never shown for this channel.
    binding.qr.setImageDrawable(null)
    binding.pMessage.text = "Choose a plan, then scan the QR code to pay"
    binding.sMessage.text = ""
    binding.progressLoaderPayment.visibility = View.GONE
    val list = binding.amountList
    // The layout manager is set only once, while the adapter is replaced on every opening.
    if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    list.adapter = PaymentAdapter(paymentPlans()) { plan -> requestPayment(live, plan) }
    // Posted so it runs after layout, when the holder for position 0 exists. With no plans it
    // finds nothing and no card gets focus.
    list.post { list.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus() }
}

internal fun MainActivity.closePayment() {
    binding.showPayment = false
    binding.executePendingBindings()
    binding.subscribeBtn.requestFocus()
}

/**
 * Plans from the stored price keys (days) and values; without them, from the 1, 5, 15 and 30 day
 * prices.
 */
private fun paymentPlans(): List<PaymentModel> {
    val preference = Preference()
    // Stored keys win. zip stops at the shorter list, so keys [30, 90] with values ["100"] give a
    // single 30-day plan.
    if (preference.getPriceKey().isNotEmpty()) {
        return preference.getPriceKey().zip(preference.getPriceValue()) { days, price -> PaymentModel(days, price) }
    }
    // A null price drops that plan, so with no prices stored the list is empty.
    return listOf(1 to preference.getkey1days(), 5 to preference.getkey5days(),
        15 to preference.getkey15days(), 30 to preference.getkey30days())
        .mapNotNull { (days, price) -> price?.let { PaymentModel(days, it) } }
}

// The price with the stored GST percentage added, e.g. "100" and 18 give "118.00"
private fun withGst(price: String): String {
    // An unparsable price counts as 0.0 and gives "0.00". Locale.US keeps the dot as decimal
    // separator whatever the device locale.
    val amount = price.toDoubleOrNull() ?: 0.0
    return String.format(Locale.US, "%.2f", amount + amount * Preference().getGstCalculate() / 100)
}

private fun MainActivity.requestPayment(live: Live, plan: PaymentModel) {
    // The loader stays until one of the callbacks hides it.
    binding.progressLoaderPayment.visibility = View.VISIBLE
    val paymentObject = JsonObject()
    paymentObject.addProperty("mac", Preference().getMacAddress())
    paymentObject.addProperty("serial_no", Preference().getSerialNumber())
    paymentObject.addProperty("channel_id", live.channel_id)
    paymentObject.addProperty("days", plan.days)
    paymentObject.addProperty("amount", withGst(plan.price))
    SHttpClient().checkPayment(paymentObject, deviceHeaders()).enqueue(object : Callback<JsonObject> {
        // Views are touched only inside runOnUiThread. A null body, as Retrofit gives for an
        // unsuccessful response, only hides the loader.
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) = runOnUiThread {
            binding.progressLoaderPayment.visibility = View.GONE
            response.body()?.let { paymentAnswer(live, it) }
        }

        override fun onFailure(call: Call<JsonObject>, t: Throwable) = runOnUiThread {
            AppLogger.print("checkPayment failed: ${t.message}")
            binding.progressLoaderPayment.visibility = View.GONE
            binding.sMessage.text = "Payment service unreachable"
        }
    })
}

/**
 * Billing's answer: its QR is drawn; only payment_status PAID adds the channel to the subscribed
 * ids and plays it.
 */
internal fun MainActivity.paymentAnswer(live: Live, answer: JsonObject) {
    AppLogger.print("checkPayment answer: $answer")
    // A missing or JSON-null qr_data leaves the QR as it was. A non-PAID answer still draws its
    // QR, so it can be scanned.
    answer["qr_data"]?.takeIf { !it.isJsonNull }?.let { binding.qr.setImageBitmap(qrBitmap(it.asString)) }
    // A missing, null or any other status counts as pending.
    if (answer["payment_status"]?.takeIf { !it.isJsonNull }?.asString != "PAID") {
        binding.sMessage.text = "Payment pending: the channel unlocks once paid"
        return
    }
    binding.sMessage.text = "Payment received"
    // A null stored set is treated as empty. Being a set, a repeated id is not added twice.
    Preference().setSubscribedIds((Preference().getSubscribedIds() ?: emptySet()) + live.channel_id)
    val subscribed = viewModel.getLatestSubscriptionData() ?: SubscriptionData()
    // The insert comes before playChannel, whose lock check reads the latest subscription data.
    lifecycleScope.launch {
        viewModel.insertSubscribedStatus(subscribed.copy(
            subscribed_channel_ids = (subscribed.subscribed_channel_ids ?: emptyList()) + live.channel_id))
        closePayment()
        playChannel(live)
    }
}

// A plain black on white QR code of the payment string
private fun qrBitmap(text: String, size: Int = 400): Bitmap {
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
    // Row-major order, as createBitmap expects: index i is x = i % size, y = i / size. With size
    // 400, index 401 is (1, 1).
    val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
    return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
}

/**
 * Binds one card per plan and hands the clicked plan back to its caller.
 */
private class PaymentAdapter(
    private val plans: List<PaymentModel>,
    private val onPlanClicked: (PaymentModel) -> Unit
) : RecyclerView.Adapter<PaymentAdapter.ViewHolder>() {

    class ViewHolder(val binding: PaymentAmountCardItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(PaymentAmountCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val plan = plans[position]
        holder.binding.setPaymentData(plan)
        holder.binding.pValidity4.text = "${plan.days} Days"
        holder.binding.pAmount4.text = "₹ ${withGst(plan.price)}"
        /**
         * Base price and GST rate, e.g. "₹ 100 + 18% GST" next to "₹ 118.00" on the card.
         */
        holder.binding.minimumPayable.text = "₹ ${plan.price} + ${Preference().getGstCalculate()}% GST"
        holder.itemView.isFocusable = true
        /**
         * Set on every bind because holders are reused; the tick shows only on the focused card.
         */
        holder.itemView.setOnFocusChangeListener { _, hasFocus ->
            holder.binding.tickLogo.visibility = if (hasFocus) View.VISIBLE else View.INVISIBLE
        }
        holder.itemView.setOnClickListener { onPlanClicked(plan) }
    }

    override fun getItemCount() = plans.size
}
