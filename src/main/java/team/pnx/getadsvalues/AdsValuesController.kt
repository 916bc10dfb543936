/*
 * Fetches ad settings once per getValues() call: a list of active ad types plus one number each
 * for native, rewarded and interstitial ads. It tries the server first, falls back to the local
 * Room cache, and falls back again to hard-coded defaults. Callers chain withContext,
 * withPackageName and the optional with… setters, then call getValues(). Every path fills the same
 * public fields and then reports to the fetched listener which source was used. The apiCallback
 * only reports how the server request itself went.
 */
package team.pnx.getadsvalues

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import team.pnx.getadsvalues.database.AdDatabase
import team.pnx.getadsvalues.database.daos.ActiveAdDao
import team.pnx.getadsvalues.database.daos.AdValueDao
import team.pnx.getadsvalues.database.entities.ActiveAd
import team.pnx.getadsvalues.database.entities.AdValue
import team.pnx.getadsvalues.interfaces.ApiCallback
import team.pnx.getadsvalues.interfaces.OnAdsValuesFetchedListener
import team.pnx.getadsvalues.retrofit.AdBody
import team.pnx.getadsvalues.retrofit.AdResponse
import team.pnx.getadsvalues.retrofit.AdsApi

object AdsValuesController {

    /**
     * Ad-type keys, stored in both cache tables and matched against rows read back in
     * getFromDatabase.
     */
    const val NATIVE = 1
    const val REWARDED = 2
    const val INTERSTITIAL = 3

    /**
     * Stays null until some fetch path has run, and areValuesFetched checks this.
     */
    var activeAds: List<Int>? = null
    var native: Int? = null
    var rewarded: Int? = null
    var interstitial: Int? = null

    private lateinit var context: Context
    private lateinit var packageName: String

    const val VALUE_TYPE_SERVER = "value_type_server"
    const val VALUE_TYPE_DATABASE = "value_type_database"
    const val VALUE_TYPE_DEFAULT = "value_type_default"

    private const val STATUS_SUCCESS = "success"

    private var apiCallback: ApiCallback? = null
    private var onAdsValuesFetchedListener: OnAdsValuesFetchedListener? = null

    private var baseUrl = "http://203.0.113.10:9122/"

    private val api: AdsApi by lazy {
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
            .create(AdsApi::class.java)
    }

    /**
     * Reading this needs context to be set first, which getValues() enforces before any database
     * access can happen.
     */
    private val db: AdDatabase by lazy { AdDatabase.getInstance(context) }
    private val activeAdDao: ActiveAdDao by lazy { db.activeAdDao() }
    private val adValueDao: AdValueDao by lazy { db.adValueDao() }

    private fun cacheData() {
        // Clears each table before inserting, so the cache only ever holds the latest set of
        // values and never merges old rows with new ones.
        ioThread {
            activeAdDao.clearTable()
            activeAdDao.insertActiveAds(
                activeAds!!.map {
                    ActiveAd(adType = it)
                }
            )
            adValueDao.clearTable()
            adValueDao.insertAdVales(listOf(
                AdValue(adType = NATIVE, adValue = native!!),
                AdValue(adType = REWARDED, adValue = rewarded!!),
                AdValue(adType = INTERSTITIAL, adValue = interstitial!!)
            ))
        }
    }

    private fun getFromServer() {
        // When offline, no request is sent. The caller gets networkUnavailable and then, through
        // the database fallback, a fetched event from the cache or from the defaults.
        if (!isNetworkAvailable(context)) {
            apiCallback?.networkUnavailable()
            GlobalScope.launch(Dispatchers.Main) {
                getFromDatabase()
            }
            return
        }
        // Retrofit's enqueue runs the request asynchronously. Every branch below either stores
        // fresh values or falls back to the database, so the fetched listener fires exactly once
        // per call.
        api.getAdsValues(AdBody(packageName)).enqueue(object: Callback<AdResponse> {
            override fun onFailure(call: Call<AdResponse>, t: Throwable) {
                apiCallback?.onException(t)
                GlobalScope.launch(Dispatchers.Main) {
                    getFromDatabase()
                }
            }

            override fun onResponse(call: Call<AdResponse>, response: Response<AdResponse>) {
                // The body is null when the response is not successful, for example a 404. That
                // case ends up in the else branch with the message "code: 404".
                val res = response.body()
                if (res != null) {
                    if (res.status == STATUS_SUCCESS) {
                        res.data.apply {
                            activeAds = type
                            AdsValuesController.native = this.native
                            AdsValuesController.rewarded = this.rewarded
                            AdsValuesController.interstitial = this.interstitial
                            // The fields are assigned first because cacheData reads them back from
                            // the object.
                            cacheData()
                        }
                        // Within this branch, the API callback is notified before the fetched
                        // listener.
                        apiCallback?.onSuccess()
                        onAdsValuesFetchedListener?.onFetched(VALUE_TYPE_SERVER)
                    } else {
                        apiCallback?.onFailure(res.status)
                        GlobalScope.launch(Dispatchers.Main) {
                            getFromDatabase()
                        }
                    }
                } else {
                    apiCallback?.onFailure("code: ${response.code()}")
                    GlobalScope.launch(Dispatchers.Main) {
                        getFromDatabase()
                    }
                }
            }
        })
    }

    private fun initDefaultValues() {
        // These are used only when the cache is empty, giving native 10, rewarded 5 and
        // interstitial 5, with only native and rewarded active.
        activeAds = listOf(NATIVE, REWARDED)
        native = 10
        rewarded = 5
        interstitial = 5
        onAdsValuesFetchedListener?.onFetched(VALUE_TYPE_DEFAULT)
    }

    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Returns false when there is no active network, so a null network info never reaches the
        // connectivity check.
        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting
    }

    private fun validateParameters(): Pair<String, Boolean> {
        var isValid = false
        // Context is checked first, so when both are missing the message names only "context".
        val message =
            if (!this::context.isInitialized) "context"
            else if (!this::packageName.isInitialized) "packageName"
            else {
                isValid = true
                ""
            }
        return message to isValid
    }

    // Uses the cached values, or the defaults when the cache is empty.
    private suspend fun getFromDatabase() {
        // The two reads run separately on the IO dispatcher, and the results are assigned after
        // control returns to the launching Main scope.
        val activeAdsFromDb = withContext(Dispatchers.IO) { activeAdDao.getActiveAds() }
        val adValuesFromDb = withContext(Dispatchers.IO) { adValueDao.getAdValues() }

        // The cache counts only if both tables have rows, because one table without the other
        // would leave the values half filled.
        if (activeAdsFromDb != null && activeAdsFromDb.isNotEmpty() &&
                adValuesFromDb != null && adValuesFromDb.isNotEmpty()) {
            activeAds = activeAdsFromDb
            adValuesFromDb.forEach {
                // An unknown adType is ignored. A type with no row keeps whatever value the field
                // already had.
                when(it.adType) {
                    NATIVE -> native = it.adValue
                    REWARDED -> rewarded = it.adValue
                    INTERSTITIAL -> interstitial = it.adValue
                }
            }
            onAdsValuesFetchedListener?.onFetched(VALUE_TYPE_DATABASE)
        } else {
            initDefaultValues()
        }
    }

    fun getValues() {
        val result = validateParameters()
        // If either required setter was skipped, check throws IllegalStateException, for example
        // "packageName is not initialized".
        check(result.second) { "${result.first} is not initialized" }
        getFromServer()
    }

    /**
     * Becomes true after any of the three sources has filled all four fields.
     */
    val areValuesFetched get() = activeAds != null && native != null &&
            rewarded != null && interstitial != null

    /**
     * Wraps the lambda in the listener interface. The later call replaces the earlier one, and
     * apply returns the object so calls can be chained.
     */
    fun setOnAdsValuesFetched(onFetched: (String) -> Unit) = apply {
        onAdsValuesFetchedListener = object: OnAdsValuesFetchedListener {
            override fun onFetched(valueType: String) {
                onFetched.invoke(valueType)
            }
        }
    }

    fun withContext(context: Context) = apply {
        this.context = context
    }

    fun withPackageName(packageName: String) = apply {
        this.packageName = packageName
    }

    // The client is built on the first getValues(), so this counts only before it.
    fun withBaseUrl(baseUrl: String) = apply {
        this.baseUrl = baseUrl
    }

    fun withApiCallback(
        networkUnavailable: () -> Unit,
        onException: (Throwable) -> Unit,
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit
    ) = apply {
        // Adapts the four lambdas to ApiCallback. Each one forwards its argument unchanged.
        this.apiCallback = object: ApiCallback {
            override fun networkUnavailable() {
                networkUnavailable.invoke()
            }

            override fun onException(exception: Throwable) {
                onException.invoke(exception)
            }

            override fun onSuccess() {
                onSuccess.invoke()
            }

            override fun onFailure(message: String) {
                onFailure.invoke(message)
            }
        }
    }
}
