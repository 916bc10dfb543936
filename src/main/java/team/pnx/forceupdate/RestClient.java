/*
 * Returns the MainAPIInterface service from RetrofitFactoryMain.getRestClient, always passing
 * false as its second argument.
 */
package team.pnx.forceupdate;

class RestClient {

    public static final MainAPIInterface getAccountClient() {
        return getInstance(MainAPIInterface.class);
    }

    private static final <T> T getInstance(Class<T> serviceClass) {
        return RetrofitFactoryMain.getRestClient(serviceClass, false);
    }
}
