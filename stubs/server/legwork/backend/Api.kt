/*
 * Part of the backend replacement (see Backend.kt): the POST paths of http/CommonApiService, each doing what
 * its name and the app's reading of the answer say, on the server's in-memory state.
 */
package legwork.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import legwork.backend.Backend.Companion.array
import legwork.backend.Backend.Companion.obj
import okhttp3.mockwebserver.MockResponse
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.UUID

class Api(private val backend: Backend, private val fields: Map<String, String>) {

    private val courier = backend.courier
    private val settings = backend.settings
    private fun f(name: String) = fields[name] ?: ""
    private fun ok(data: JsonElement = JsonObject()) = Backend.reply("200", "操作成功", data)

    fun call(path: String): MockResponse = when (path) {
        "runman/Login/GetSMSCode" -> {
            val mobile = f("Mobile")
            if (!mobile.matches(Regex("^1\\d{10}$"))) throw Refusal("400", "手机号格式错误")
            if (mobile != courier.phone) throw Refusal("210", "该手机号未注册")
            backend.smsCodes[mobile] = code()
            ok()
        }
        "runman/Login" -> {
            val sent = backend.smsCodes[f("Mobile")]
            if (sent == null || sent != f("Code")) throw Refusal("400", "验证码错误")
            backend.smsCodes.remove(f("Mobile"))
            courier.token = UUID.randomUUID().toString()
            ok(obj("Id" to courier.id, "SubsidiaryId" to 1, "Name" to courier.name, "RunmanName" to courier.name,
                    "Token" to courier.token, "SocketNode" to courier.node))
        }
        "base/Home/GetRunmanConfig" -> {
            val page = { name: String -> backend.url + "h5/" + name }
            ok(obj("HUrl" to obj("RunmanGrade" to page("grade"), "RunmanRanking" to page("ranking"),
                    "RunmanRegister" to page("register"), "RunmanPriceList" to page("price"),
                    "RunmanPromotion" to page("promotion"), "RunmanInviteNew" to page("invite-new"),
                    "RunmanInviteRun" to page("invite-run"), "RunmanAnnouncement" to page("announcement"),
                    "RunmanAboutUs" to page("about"), "RunmanLineUp" to page("line-up"),
                    "RunmanHelpMe" to page("help-me"), "RunmanOtherPriceList" to page("other-price")),
                    "AppConfig" to obj("RefreshDelay" to 10)))
        }
        "base/App/Version" -> {
            if (backend.latestVersion <= (f("Version").toIntOrNull() ?: 0)) throw Refusal("201", "已是最新版本")
            ok(obj("Content" to settings["UpdateNotes"], "VersionCode" to backend.latestVersion.toString(),
                    "VersionName" to settings["VersionName"], "SoftwareUrl" to backend.url + "download/app.apk", "IsForce" to backend.forceUpdate))
        }
        "runman/Basic/GetRunmanVehicleInfo" -> ok(obj("IsWarmBox" to settings["IsWarmBox"], "VehicleTypeList" to
                array(settings.getAsJsonArray("Vehicles").mapIndexed { i, name ->
                    obj("TransportTypeName" to name.asString, "TransportTypeId" to i.toString()) })))
        "runman/RunManOperation/info" -> ok(obj("UserId" to courier.id, "LevelName" to settings["LevelName"], "HeaderUrl" to settings["HeaderUrl"],
                "Name" to courier.name, "PromotionWeappQRCode" to backend.url + "h5/qr-weapp",
                "PromotionAppQRCode" to backend.url + "h5/qr-app"))
        "runman/RunManOperation/Online" -> {
            if (courier.locked) throw Refusal("400", "账号已被锁定，请联系客服")
            if (f("TransportType").isEmpty()) throw Refusal("400", "请选择交通工具")
            courier.online = 1
            courier.onlineSince = System.currentTimeMillis()
            courier.transport = f("TransportType")
            courier.warmBox = f("WarmBox")
            backend.sync.push(courier.node + "/pt_online/" + courier.id, obj("status" to 1))
            ok()
        }
        "runman/RunManOperation/Offline" -> {
            courier.online = 0
            backend.sync.push(courier.node + "/pt_online/" + courier.id, obj("status" to 0))
            ok()
        }
        "runman/Basic/OnlineStatus" -> ok(obj("Status" to courier.online, "NeedFaceVerification" to courier.needFace, "IsBusy" to busy()))
        "runman/Basic/RunmanStatistics" -> {
            val today = mine().filter { it.finished >= Backend.startOfToday() }
            ok(obj("InfoFee" to "0", "DayIncome" to today.fold(BigDecimal.ZERO) { s, o -> s + BigDecimal(o.money) }.toPlainString(),
                    "DayOrder" to today.size, "OrderCancel" to mine().count { it.step == 9 },
                    "OnlineTime" to if (courier.online == 1) (System.currentTimeMillis() - courier.onlineSince) / 60000 else 0,
                    "RunmanServicePhone" to settings["ServicePhone"], "DealerName" to settings["DealerName"],
                    "HasUnreadNotifications" to backend.notices.any { !it["HasRead"].asBoolean },
                    "NeedFaceVerification" to courier.needFace, "IsBusy" to busy()))
        }
        "runman/Basic/RunmanProtocolItemInfo" -> ok(obj("AboutUs" to settings["AboutUs"]))
        "runman/Messages/Index" -> page(backend.notices)
        "runman/Messages/Read" -> {
            val notice = backend.notices.firstOrNull { it["Id"].asString == f("Id") } ?: throw Refusal("400", "公告不存在")
            notice.addProperty("HasRead", true)
            ok()
        }
        "expand/OSS/Authorize" -> ok(obj("AccessKeyId" to "local", "AccessKeySecret" to "local-secret",
                "SecurityToken" to UUID.randomUUID().toString(),
                "Expiration" to SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).format(Date(System.currentTimeMillis() + 3600000))))
        "runman/Basic/RunmanReceiptQr" -> {
            if (f("ReceiptQr").isEmpty()) throw Refusal("400", "请上传收款码")
            courier.receiptQr = f("ReceiptQr")
            ok()
        }
        "runman/RunManOperation/SetFaceImageUrl" -> {
            if (f("ImageUrl").isEmpty()) throw Refusal("400", "请上传人脸照片")
            courier.faceImage = f("ImageUrl")
            ok()
        }
        "runman/RunManOperation/CanUseFaceAuth", "runman/Basic/LogFaceVerificationResult" -> ok()
        "runman/RunManOperation/GetFaceAuthVerifyToken" ->
            ok(obj("verifyPageUrl" to backend.url + "h5/verify", "verifyToken" to UUID.randomUUID().toString()))
        "pay/Runman/GetPayConfig" -> ok(settings.getAsJsonObject("PayConfig"))
        "pay/Runman/PayInfoFee" -> {
            // WeChat (Source 1) asks in fen, Alipay in yuan
            val asked = f("Amount").toBigDecimalOrNull() ?: throw Refusal("400", "请输入充值金额")
            val amount = if (f("Source") == "1") asked.movePointLeft(2) else asked
            if (amount <= BigDecimal.ZERO) throw Refusal("400", "请输入充值金额")
            courier.rechargeFen = amount.movePointRight(2).toLong()
            val trade = UUID.randomUUID().toString().replace("-", "")
            if (f("Source") == "1") ok(obj("appid" to "wx-local", "mchId" to "1000", "nonceStr" to trade.take(16),
                    "prepayId" to "wx$trade", "resultCode" to "SUCCESS", "returnCode" to "SUCCESS", "returnMsg" to "OK",
                    "sign" to trade.takeLast(16), "tradeType" to "APP", "timestamp" to (System.currentTimeMillis() / 1000).toString(),
                    "packageX" to "Sign=WXPay"))
            else ok(obj("Url" to "app_id=local&biz_content={\"out_trade_no\":\"$trade\",\"total_amount\":\"$amount\"}"))
        }
        "runman/RunManOperation/ApplyWithdraw" -> {
            val amount = f("Amount").toBigDecimalOrNull()
            if (amount == null || amount <= BigDecimal.ZERO) throw Refusal("400", "请输入提现金额")
            if (courier.receiptQr.isEmpty()) throw Refusal("400", "请先上传收款码")
            if (amount > courier.balance) throw Refusal("400", "提现金额不能大于余额")
            courier.balance -= amount
            backend.newBill(2, amount.toPlainString(), "提现")
            ok()
        }
        "runman/RunManOperation/balance" -> ok(obj("Balance" to courier.balance.toPlainString(), "ReceiptQR" to courier.receiptQr))
        "runman/Bills/Index" -> {
            val month = f("Date")
            val bills = backend.bills.filter { SimpleDateFormat("yyyy-MM", Locale.US).format(Date(it.time)) == month }
            val sum = { action: (Int) -> Boolean -> bills.filter { action(it.action) }.fold(BigDecimal.ZERO) { s, b -> s + BigDecimal(b.amount) }.toPlainString() }
            page(bills.map {
                obj("TradeAmount" to it.amount, "OrderType" to (it.order?.type ?: 0), "InPayType" to 0,
                        "OrderCode" to (it.order?.code ?: ""), "TradeTime" to it.time, "UpdateTime" to it.time,
                        "TradeAction" to it.action, "TradeDesc" to it.desc)
            }, obj(Envelope.INCOME to sum { it == 0 }, Envelope.OUTLAY to sum { it != 0 }))
        }
        "order/Order/WaitingOrderList" -> {
            if (courier.online != 1) throw Refusal("204", "您还未上线，请先上线")
            page(backend.orders.values.filter { it.step == 2 && it.courierId.isEmpty() }.map { card(it) })
        }
        "order/Order/ServiceOrderList" -> {
            val serving = mine().filter { it.step in 3..7 }
            if (serving.isEmpty()) throw Refusal("206", "暂无服务中的订单")
            page(serving.map { card(it).apply { addProperty("OrderStatusCode", it.status.toString()); addProperty("OrderTime", it.created) } })
        }
        "order/Order/OrderList" -> page(mine().map {
            val parent = when (it.step) { 2 -> "202"; 3 -> "203"; 8 -> "205"; 9 -> "206"; else -> "204" }
            obj("OrderId" to it.code, "OrderType" to it.type.toString(), "OrderTypeName" to typeName(it.type),
                    "OrderStart" to it.place.start, "OrderEnd" to it.place.end, "Status" to parent, "ParentStatus" to parent,
                    "OrderTime" to it.created, "OrderMoney" to it.money, "GoodsName" to it.goods, "LineUpTime" to it.place.lineUpTime,
                    "TotalQueueDuration" to (if (it.startQueueTime > 0) (it.finished - it.startQueueTime) / 1000 else 0).toString(),
                    "OrderBuyNear" to buyNear(it))
        })
        "order/Order/OrderDetail" -> ok(detail(order()))
        "order/Order/OrderTips" -> {
            // the fee added is the difference, to be paid by the customer (0: none, 1: to pay); a reserved order is
            // over time (2) once its appointment has come, before that 1; an immediate one has no limit (0)
            val o = order()
            val overTime = if (!o.reserve) 0 else if (System.currentTimeMillis() >= o.appointment) 2 else 1
            ok(obj("OrderPayStatus" to if (o.feeAmount.isEmpty()) 0 else 1, "OrderTips" to "", "DifferTobePay" to o.feeAmount,
                    "OrderIsOverTime" to overTime, "OrderTimeOut" to o.appointment / 1000, "DifferTotalAmount" to o.feeAmount, "AppraiseStatus" to 0,
                    "OrderStatusCode" to o.status.toString()))
        }
        "order/Order/OrderPicture" -> {
            val o = order()
            ok(array(o.pics.mapIndexed { i, url ->
                obj("MediaUrl" to url, "ThumbnailUrl" to url, "RunmanRecode" to courier.id, "SortIndex" to i,
                        "OrderCode" to o.code, "PicBusType" to 1, "UploadTime" to 0, "ID" to i + 1, "Remark" to "")
            }))
        }
        "order/OrderOperation/OrderFeeDetail" -> {
            val o = order()
            val items = arrayListOf(obj("Name" to "基础费用", "Price" to o.money))
            if (o.feeAmount.isNotEmpty()) items.add(obj("Name" to "其他费用", "Price" to o.feeAmount))
            ok(obj("OrderTotalAmount" to total(o), "FeeItem" to array(items)))
        }
        "order/Order/OtherFeesInfo", "order/Queue/GetOtherFeesInfo" -> {
            val o = order()
            ok(obj("CostAmount" to o.feeAmount, "Weight" to o.feeWeight, "Reason" to o.feeReason,
                    "Duration" to o.feeDuration, "CanAddOtherFeesAgain" to o.feeAmount.isEmpty()))
        }
        "order/Price/GetPriceList" -> ok(obj("PriceList" to obj(
                "night_rules" to array(listOf(obj("start_time" to "22:00", "end_time" to "06:00", "charge" to "5"))),
                "mileage_rules" to obj("start_charge" to "8", "start_range" to "3",
                        "above_rules" to array(listOf(obj("above_range" to "3", "each_range" to "1", "charge" to "2")))),
                "weight_rules" to obj("start_charge" to "0", "start_range" to "5",
                        "above_rules" to array(listOf(obj("above_range" to "5", "each_range" to "1", "charge" to "2")))))))
        "order/Price/ReturnAddPrice" -> ok(obj("Price" to weightPrice(positive("OverWeight", "请输入超出重量"))))
        "order/OrderOperation/AddOtherFees" -> {
            val o = serving()
            o.feeWeight = positive("OverWeight", "请输入超出重量").toPlainString()
            o.feeAmount = f("RaisePrice").ifEmpty { weightPrice(BigDecimal(o.feeWeight)) }
            o.feeReason = f("RaiseReason")
            ok()
        }
        "order/Queue/GetAdditionalPriceByQueueTime" -> ok(obj("Amount" to queuePrice(positive("Duration", "请选择续费时长"))))
        "order/Queue/AddOtherFees" -> {
            val o = serving()
            val duration = positive("Duration", "请选择续费时长")
            o.feeDuration = duration.toPlainString()
            o.feeAmount = queuePrice(duration)
            o.feeReason = f("Reason")
            ok()
        }
        "order/Handle/AddOtherFees" -> {
            val o = serving()
            o.feeAmount = positive("Amount", "请输入服务费金额").toPlainString()
            o.feeReason = f("Reason")
            ok()
        }
        "order/OrderOperation/TakeOrder" -> {
            if (courier.online != 1) throw Refusal("204", "您还未上线，请先上线")
            val o = order()
            if (o.step != 2 || o.courierId.isNotEmpty()) throw Refusal("209", "订单已被抢走")
            o.courierId = courier.id
            move(o, 2, if (o.reserve) 3 else 4) // an immediate order sets off at once (the app opens its "前往取货" step)
            Backend.reply("200", "抢单成功", JsonObject())
        }
        "order/OrderOperation/IgnoreOrder" -> { order().ignored = true; ok() }
        "order/OrderOperation/CancelOrder" -> {
            val o = serving()
            if (f("Reason").isBlank()) throw Refusal("400", "请填写取消原因")
            o.status = o.type * 100 + 9
            o.cancelType = 3
            o.cancelReason = f("Reason")
            backend.sync.push(courier.node + "/orders/" + o.code, obj("cancel_tag" to 3, "is_refresh" to 1))
            ok()
        }
        "order/OrderOperation/SetOrderRunmanRemark" -> {
            val o = serving()
            if (f("RunmanRemark").isBlank()) throw Refusal("400", "请填写备注")
            o.remark = f("RunmanRemark")
            ok()
        }
        "order/OrderOperation/Depart", "order/Buy/GoToThePurchaseLocation", "order/Queue/GoToTheQueueLocation",
        "order/Handle/GoToTheServiceLocation" -> { move(serving(), 3, 4); ok() }
        "order/OrderOperation/Arrive", "order/Buy/ArriveAtThePurchaseLocation", "order/Queue/ArriveAtTheQueueLocation",
        "order/Handle/ArriveAtTheServiceLocation" -> { move(serving(), 4, 5); ok() }
        "order/OrderOperation/PickedUp", "order/Buy/Bought" -> {
            val o = serving()
            val pics = pictures(f("PicUrls"))
            if (o.pictures && pics.isEmpty()) throw Refusal("400", "请先上传物品照片")
            o.pics.addAll(pics)
            move(o, 5, 6)
            ok()
        }
        "order/Queue/StartQueue", "order/Handle/StartService" -> {
            val o = serving()
            move(o, 5, 6)
            o.startQueueTime = System.currentTimeMillis()
            ok()
        }
        "order/OrderOperation/ArrivalAtTheReceivingLocation", "order/Buy/ArrivalAtTheReceivingLocation" -> { move(serving(), 6, 7); ok() }
        "order/Queue/ApplyFinishQueue", "order/Handle/ApplyFinishService" -> {
            val o = serving()
            move(o, 6, 7)
            if (o.sms) sendCode(o)
            ok(obj("HasSendSMS" to o.sms))
        }
        "order/Queue/IsNeedSendVerifyCode" -> ok(obj("IsNeedSendVerifyCode" to serving().sms))
        "order/OrderOperation/ApplyFinishOrder", "order/Buy/ApplyAcceptance" -> {
            val o = serving()
            if (o.step != 7) throw Refusal("400", "订单状态已变更")
            if (o.sms) sendCode(o)
            ok(obj("is_sms" to if (o.sms) 1 else 0, "sms_send_count" to o.smsCount))
        }
        "order/OrderOperation/SendVerifyCode", "order/Queue/SendVerifyCode", "order/Handle/SendVerifyCode" -> {
            val o = serving()
            if (!o.sms) throw Refusal("400", "该订单无需验证码")
            sendCode(o)
            ok()
        }
        "order/OrderOperation/FinishOrder", "order/Buy/FinishAcceptance", "order/Queue/FinishQueue", "order/Handle/FinishService" -> {
            val o = serving()
            if (o.sms && f("VerifyCode") != o.verifyCode) throw Refusal("400", "验证码错误")
            move(o, 7, 8)
            o.finished = System.currentTimeMillis()
            val income = BigDecimal(total(o))
            courier.balance += income
            backend.newBill(0, income.toPlainString(), "订单收入", o)
            ok()
        }
        else -> throw Refusal("404", "接口不存在: $path")
    }

    // ---- rules the paths share --------------------------------------------------------------------

    private fun code() = String.format(Locale.US, "%06d", Random().nextInt(1000000))

    private fun mine() = backend.orders.values.filter { it.courierId == courier.id }
    private fun busy() = mine().any { it.step in 3..7 }

    private fun order(): Order = backend.orders[f("OrderCode")] ?: throw Refusal("400", "订单不存在")

    /** An order this courier holds and is still serving. */
    private fun serving(): Order {
        val o = order()
        if (o.courierId != courier.id) throw Refusal("400", "不是您的订单")
        if (o.step == 9) throw Refusal("400", "订单已取消")
        if (o.step == 8) throw Refusal("400", "订单已完成")
        return o
    }

    /** Moves an order one step on, telling the listeners of its status node. */
    private fun move(o: Order, from: Int, to: Int) {
        if (o.step != from) throw Refusal("400", "订单状态已变更")
        o.status = o.type * 100 + to
        backend.sync.push(courier.node + "/orders/" + o.code, obj("is_refresh" to 1, "status" to o.status,
                "runningman_id" to o.courierId))
    }

    private fun sendCode(o: Order) {
        o.verifyCode = code()
        o.smsCount++
    }

    private fun positive(name: String, message: String): BigDecimal {
        val v = f(name).toBigDecimalOrNull()
        if (v == null || v <= BigDecimal.ZERO) throw Refusal("400", message)
        return v
    }

    /** 2 yuan for each kilogram over the limit. */
    private fun weightPrice(kg: BigDecimal) = (kg * BigDecimal(2)).setScale(2).toPlainString()

    /** 3 yuan for each started 10 minutes. */
    private fun queuePrice(minutes: BigDecimal) =
            (BigDecimal(3) * minutes.divide(BigDecimal(10), 0, java.math.RoundingMode.UP)).setScale(2).toPlainString()

    private fun total(o: Order) = (BigDecimal(o.money) + (o.feeAmount.toBigDecimalOrNull() ?: BigDecimal.ZERO)).setScale(2).toPlainString()

    /** The addresses sent (a JSON list, or comma-separated); none for "" or "[]". */
    private fun pictures(json: String): List<String> = try {
        Backend.gson.fromJson(json, Array<String>::class.java)?.toList() ?: emptyList()
    } catch (e: Exception) {
        json.split(',').filter { it.isNotBlank() }
    }

    private fun typeName(type: Int) = when (type) {
        2001 -> "帮我送"; 2002 -> "帮我取"; 2003 -> "帮我买"; 2004 -> "帮我排"; else -> "帮我办"
    }

    /** The order's distance, pickup to destination, in metres (great circle). */
    private fun distance(o: Order): Long {
        val p = o.place
        val r = Math.toRadians(1.0)
        val a = Math.sin((p.endLat - p.startLat) * r / 2).let { it * it } +
                Math.cos(p.startLat * r) * Math.cos(p.endLat * r) * Math.sin((p.endLng - p.startLng) * r / 2).let { it * it }
        return Math.round(6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)))
    }

    /** OrderBuyNear: 0 for a buy order left to buy near the receiver, 1 for one with its own pickup address. */
    private fun buyNear(o: Order) = if (o.place.buyNear) 0 else 1

    private fun card(o: Order) = obj("OrderDateTime" to o.created, "OrderEnd" to o.place.end, "OrderTypeName" to typeName(o.type),
            "OrderByTime" to o.appointment, "OrderStart" to o.place.start, "OrderId" to o.code, "OrderRedBag" to o.place.redBag,
            "OrderType" to o.type, "OrderMoney" to o.money, "OrderDistributionName" to o.place.distributionName,
            "OrderDistance" to distance(o), "OrderTags" to array(listOf(com.google.gson.JsonPrimitive(o.goods))),
            "ReserveOrder" to if (o.reserve) 2 else 1, "INeedHeatBox" to 0, "OrderGoodsName" to o.goods,
            "AppointmentTime" to o.appointment, "OrderBuyNear" to buyNear(o), "LineUpTime" to o.place.lineUpTime)

    private fun detail(o: Order) = card(o).apply {
        val p = o.place
        for ((k, v) in obj("OrderStatusCode" to o.status.toString(), "OrderStartLat" to p.startLat, "OrderStartLng" to p.startLng,
                "OrderEndLat" to p.endLat, "OrderEndLng" to p.endLng, "OrderRemark" to p.remark, "OrderIsPic" to if (o.pictures) 1 else 0,
                "OrderMemberPhone" to p.memberPhone, "OrderSenderPhone" to p.senderPhone, "OrderReceiverPhone" to p.receiverPhone,
                "OrderIsCancel" to if (o.step in 3..5) 1 else 0, "OrderIsSms" to if (o.sms) 1 else 0,
                "OrderStartDes" to p.startDes, "OrderEndDes" to p.endDes, "OrderDistributionType" to p.distributionType,
                "OrderIncome" to total(o), "RunmanRemark" to o.remark, "CancelType" to o.cancelType,
                "CancelReason" to o.cancelReason, "ServiceTotalTime" to if (o.finished > 0) ((o.finished - o.created) / 60000).toString() else "0",
                "StartQueueTime" to queued(o)).entrySet()) add(k, v)
    }

    /** Seconds queued (or served) so far, which the queue and deputy screens' timer counts on from. */
    private fun queued(o: Order) =
            if (o.startQueueTime == 0L) 0L else ((if (o.finished > 0) o.finished else System.currentTimeMillis()) - o.startQueueTime) / 1000

    /** A page of a list answer, as global.base.BasicListBean reads it. */
    private fun page(items: List<JsonObject>, extra: JsonObject = JsonObject()): MockResponse {
        val size = f("PageSize").toIntOrNull() ?: 20
        val from = ((f("Page").toIntOrNull() ?: 1) - 1).coerceAtLeast(0) * size
        extra.add(Envelope.ITEMS, array(items.drop(from).take(size)))
        extra.addProperty(Envelope.TOTAL, items.size)
        return ok(extra)
    }
}
