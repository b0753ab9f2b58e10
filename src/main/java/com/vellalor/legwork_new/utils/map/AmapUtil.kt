/*
 * Builds the settings for continuous location tracking and converts between the SDK's location and
 * coordinate types. getDefaultOption reads the refresh interval from the loaded app config, and
 * the last-known helpers read the cached fix from the shared client held by App. parseLocations
 * splits a semicolon-separated trace string into records and hands each one to parseLocation,
 * which turns comma-separated fields into an AMapLocation. The list converters then turn those
 * locations into TraceLocation or LatLng points, keeping the input order.
 */
package com.vellalor.legwork_new.utils.map

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.trace.TraceLocation
import com.vellalor.legwork_new.global.App
import com.vellalor.legwork_new.mvvm.splash.bean.AppConfigBean

/**
 * 描述：地图工具类
 */
object AmapUtil {
    /**
     * 该方法可生成定位的具体参数．定位参数对象是AMapLocationClientOption，
     * 用户根据需求，设定对应的参数，然后通过AMapLocationClient.setLocationOption方法，设置到定位客户端对象中
     */
    fun getDefaultOption(): AMapLocationClientOption {
        // A new option object is built on every call, so a caller can change the returned settings
        // without affecting options obtained elsewhere.
        val option = AMapLocationClientOption()

        /* 设置定位的类型，可以选择：
            设备定位模式：定位SDK内部是使用GPS、网络（基站定位+WIFI定位）进行定位，
                         适合于对实时性要求比较高的场景。
                         对应的枚举类：AMapLocationClientOption.AMapLocationMode.Device_Sensors
            高精度定位模式：定位SDK在这种模式下，同时使用网络、GPS两种定位方式，
                           自动地在室内外环境中切换并输出最优的定位结果。
                           对应的枚举类：AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            低功耗定位模式：此种模式下，SDK不会启动GPS进行定位，将仅使用网络（基站定位+WIFI定位）的方式进行定位。
                          对应的枚举类：AMapLocationClientOption.AMapLocationMode.Battery_Saving
         */
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy

        //设置是否GPS优先
        option.isGpsFirst = false

        /*
         * 设置是否开启缓存
         * 如果为true：
         *      开启缓存，在高精度模式下，如果缓存的GPS定位结果与最后一次定位的时间差小于30秒，
         *      则返回缓存结果，并发起一次新的定位。更新最短时间间隔取为2秒（防止为设置为0的情况发生）
         *      缓存逻辑只在高精度模式和仅设备模式下生效
         * 如果为false：
         *      关闭缓存
         */
        option.isLocationCacheEnable = true

        //设置是否强制刷新WIFI，默认为强制刷新。每次定位主动刷新WIFI模块会提升WIFI定位精度，但相应的会多消耗一点点电量。
        option.isWifiScan = true

        /*
         * 设置发送定位请求的时间间隔,最小值为1000（1秒），如果小于1000，按照1000算；
         * 默认为2000ms
         * 注意：
         *      最小间隔不能小于1000
         *      仅在连续定位模式下生效
         */
        option.interval = (AppConfigBean.load().appConfig.refreshDelay*1000)

        //设置通讯超时时间
        option.httpTimeOut = (30 * 1000).toLong()

        /*
         * 设置是否使用传感器
         * 注意：如果设备存在传感器，则该接口生效
         * 如果设置为false：
         *      当卫星收星较差时，可能会发生漂移现象
         * 如果设置为true：不会发生漂移现象，但设备会多耗一点点电
         */
        option.isSensorEnable = false

        /*
         * 设置是否单次定位
         * 如果为true：
         *      单次定位
         *      定位完成后，会自动停止定位，即调用了stopLocation
         * 如果为false：
         *      连续定位
         *      定位完成后，可以通过调用stopLocation停止定位
         * 注意：
         *      单次定位请不要与isOncLocationLatest一起使用
         *      单次定位需要至少调用两次startLocation才会停止
         */
        option.isOnceLocation = false

        /*
         * 单次定位是否获取最近的缓存
         * 如果为true：
         *      获取手机最近时间的缓存定位信息，不直接发起定位
         * 如果为false：
         *      需要等待定位结果返回，才会获取到定位结果
         * 注意：
         *      该方法只在单次定位中生效
         */
        option.isOnceLocationLatest = false

        /*
         * 指定请求协议
         * 注意：
         *      如果设置了https请求模式，则请求自定义接口的地址也需要时HTTPS
         *      开发者在自定义接口地址的时候要保证设置采用https
         *      如果设置了http请求模式，则不需要担心上面所讲的问题
         *      如果不设置，默认为http请求方式
         */
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)

        /*
         * 设置是否返回地址信息
         * 注意：
         *      该参数只在请求中生效
         */
        option.isNeedAddress = true

        /*
         * 逆地理信息的语言类型
         */
        option.geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT

        // The interval is refreshDelay multiplied by 1000, so a refreshDelay of 5 gives 5000 ms,
        // and the timeout is 30000 ms. The protocol is set through the static setLocationProtocol,
        // so it is applied on the class rather than stored in this option object.
        return option
    }


    /**
     * Returns null when no fix is cached yet.
     */
    fun getLastKnownLatLonPoint(): LatLonPoint? {
        // Converts the shared client's cached fix to LatLonPoint, the services-package coordinate
        // type that the route search in this package takes as start and end points.
        val location = App.aMapLocationClient.lastKnownLocation ?: return null
        return LatLonPoint(location.latitude, location.longitude)
    }

    /**
     * Returns null when no fix is cached yet.
     */
    fun getLastKnownLatlng(): LatLng? {
        // Does the same lookup as getLastKnownLatLonPoint but yields the maps-model LatLng type.
        val location = App.aMapLocationClient.lastKnownLocation ?: return null
        return LatLng(location.latitude, location.longitude)
    }

    /**
     * Can return null, so use it or getLastKnownLatlng when a fix may not exist yet.
     */
    fun getLastKnownLocation(): AMapLocation? {
        // Returns the whole cached AMapLocation, which keeps the provider, time, speed and bearing
        // that the two coordinate-only helpers drop.
        return App.aMapLocationClient?.lastKnownLocation
    }

    /*
     * 将集合类型的AMapLocation转化成TraceLocation
     */
    fun parseTraceLocationList(locationList: List<AMapLocation>?): MutableList<TraceLocation> {
        // A fresh mutable list is returned even for null input, so callers can add to the result.
        var traceLocationList = ArrayList<TraceLocation>()
        if (locationList == null) {
            //如果传入的轨迹点为空，则不进行任何处理
            return traceLocationList
        } else {
            // Each TraceLocation copies only bearing, latitude, longitude, speed and time. Output
            // order matches input order, and an empty input list gives an empty result.
            for (i in 0 until locationList.size) {
                val location = TraceLocation()
                location.bearing = locationList[i].bearing
                location.latitude = locationList[i].latitude
                location.longitude = locationList[i].longitude
                location.speed = locationList[i].speed
                location.time = locationList[i].time
                traceLocationList.add(location)
            }
        }
        return traceLocationList
    }

    /*
     * 将AMapLocation转化成TraceLocation
     */
    fun parseTraceLocation(amapLocation: AMapLocation): TraceLocation {
        // Copies the same five fields as parseTraceLocationList, so a single fix and a list
        // element convert identically.
        val location = TraceLocation()
        location.bearing = amapLocation.bearing
        location.latitude = amapLocation.latitude
        location.longitude = amapLocation.longitude
        location.speed = amapLocation.speed
        location.time = amapLocation.time
        return location
    }

    /*
     * 将AMapLocation转化成LatLng
     */
    fun parseLatLngList(locationList: List<AMapLocation>?): MutableList<LatLng> {
        // Null input gives a new empty list; otherwise each fix keeps only its latitude and
        // longitude, in input order.
        var traceLocationList = ArrayList<LatLng>()
        if (locationList == null) {
            //如果传入的轨迹点为空，则不进行任何处理
            return traceLocationList
        } else {
            for (i in 0 until locationList.size) {
                val locationItem = locationList[i]
                val location = LatLng(locationItem.latitude, locationItem.longitude)
                traceLocationList.add(location)
            }
        }
        return traceLocationList
    }

    /**
     * 根据每条轨迹元素的字符串来组装AMapLocation类
     *30.0000000000,120.0000000000,lbs,1500000000000,0.0,0.0;
     *30.0000100000,120.0000100000,lbs,1500000004000,2.0,170.0
     */
    fun parseLocation(latLonStr: String?): AMapLocation? {
        // Null, empty and "[]" inputs return null before any splitting is done.
        if (latLonStr != null && latLonStr != "" && latLonStr != "[]") {
            // Splitting on commas and dropping trailing empty fields means "30.0,120.0," yields
            // two fields and is parsed as a coordinate-only record.
            val tracerecord = latLonStr.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            var location: AMapLocation? = null
            if(tracerecord.size == 6) {
                location = AMapLocation(tracerecord[2])
                location.provider = tracerecord[2]
                location.latitude = tracerecord[0].toDouble()
                location.longitude = tracerecord[1].toDouble()
                location.time = tracerecord[3].toLong()
                location.speed = tracerecord[4].toFloat()
                location.bearing = tracerecord[5].toFloat()
            }else if(tracerecord.size == 2) {
                //如果定位点记录不完全，如只有经纬度，则也加入到轨迹中
                location = AMapLocation("gps")
                // Only the coordinates are set here; the provider is fixed to "gps", and time,
                // speed and bearing are left untouched.
                location.latitude = tracerecord[0].toDouble()
                location.longitude = tracerecord[1].toDouble()
            }

            // Any field count other than six or two leaves location null, so such a record comes
            // back as null.
            return location
        }
        return null
    }

    /**
     * 用于将完整轨迹字符串转化成AMapLocation集合
     * @param latLonStr 上送的轨迹经纬度字符串
     * @return 转化后的集合类
     */
    fun parseLocations(latLonStr: String): ArrayList<AMapLocation> {
        val records = ArrayList<AMapLocation>()
        // Splitting on ";" and dropping trailing empty segments means a final ";" adds no segment,
        // so "a;;b;" gives "a", "", "b".
        val pointStrs = latLonStr.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (i in pointStrs.indices) {
            // Segments for which parseLocation returns null are skipped, including empty ones such
            // as the one between ";;". The result can therefore be shorter than the number of
            // segments.
            parseLocation(pointStrs[i])?.let { records.add(it) }
        }

        return records
    }

    /* 将LatLon类型的对象转化成LatLonPoint */
    fun convertToLatLonPoint(latlon: LatLng): LatLonPoint {
        // Only latitude and longitude are carried between the maps-model and services-core
        // coordinate types, in both directions.
        return LatLonPoint(latlon.latitude, latlon.longitude)
    }

    /* 将LatLonPoint类型的对象转化成LatLon */
    fun convertToLatLng(latLonPoint: LatLonPoint): LatLng {
        return LatLng(latLonPoint.latitude, latLonPoint.longitude)
    }

    /**
     * Converts each point with convertToLatLng and keeps the order; an empty input list returns an
     * empty list.
     */
    fun convertArrList(shapes: List<LatLonPoint>): ArrayList<LatLng> {
        val lineShapes = ArrayList<LatLng>()
        for (latLngPoint in shapes) {
            lineShapes.add(convertToLatLng(latLngPoint))
        }
        return lineShapes
    }
}
