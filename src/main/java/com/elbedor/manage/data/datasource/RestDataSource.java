/*
 * Implements the DataSource contract against the remote HTTP API, turning each call into one
 * Retrofit request. The constructor stores the injected context, also hands it to ContextHolder,
 * and builds a Retrofit instance on the injected OkHttpClient with Config's base URL, Gson
 * conversion and MyCallAdapter. It then creates the NetworkApi proxy that every request method
 * uses. Each request method follows one path: it puts its arguments into a HashMap under the
 * server's field names, or takes a prepared request object as is. It wraps that payload with the
 * context and a method-name string in a RequestParamsWrapper, passes getRequestParams() to a
 * NetworkApi method and returns that Observable directly. The context and the proxy are fixed at
 * construction and shared by all calls; the cache reference is the only field that changes later,
 * through setCache.
 */
package com.elbedor.manage.data.datasource;

import android.content.Context;
import android.util.Log;

import com.elbedor.manage.data.cache.ICache;
import com.elbedor.manage.data.entities.AttentionResponse;
import com.elbedor.manage.data.entities.BuildingDetailResponse;
import com.elbedor.manage.data.entities.BuildingResponse;
import com.elbedor.manage.data.entities.BuildingsResponse;
import com.elbedor.manage.data.entities.CircleAction;
import com.elbedor.manage.data.entities.CircleActionDetail;
import com.elbedor.manage.data.entities.CircleComment;
import com.elbedor.manage.data.entities.CircleExploreActionList;
import com.elbedor.manage.data.entities.CircleExploreResponse;
import com.elbedor.manage.data.entities.CircleExploreTagList;
import com.elbedor.manage.data.entities.CircleItem;
import com.elbedor.manage.data.entities.CircleItemResponse;
import com.elbedor.manage.data.entities.CircleListTagResponse;
import com.elbedor.manage.data.entities.CircleResponse;
import com.elbedor.manage.data.entities.CircleStarResponse;
import com.elbedor.manage.data.entities.CircleTagResponse;
import com.elbedor.manage.data.entities.CommitOrderResponse;
import com.elbedor.manage.data.entities.CommunityResponse;
import com.elbedor.manage.data.entities.Content;
import com.elbedor.manage.data.entities.CourierDetailEntity;
import com.elbedor.manage.data.entities.DisOrderDetailResponse;
import com.elbedor.manage.data.entities.DispatchingResponse;
import com.elbedor.manage.data.entities.DistrbutorResponse;
import com.elbedor.manage.data.entities.DistributionResponse;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.entities.ExpressMsgEntity;
import com.elbedor.manage.data.entities.ExpressSearchEntity;
import com.elbedor.manage.data.entities.HouseApprovedResponse;
import com.elbedor.manage.data.entities.HousesResponse;
import com.elbedor.manage.data.entities.Id;
import com.elbedor.manage.data.entities.InspectDetailResponse;
import com.elbedor.manage.data.entities.InspectionListResponse;
import com.elbedor.manage.data.entities.MessageCircleResponse;
import com.elbedor.manage.data.entities.MessageResponse;
import com.elbedor.manage.data.entities.ModulesResponse;
import com.elbedor.manage.data.entities.MsgNoTreaResponse;
import com.elbedor.manage.data.entities.MsgNum;
import com.elbedor.manage.data.entities.MsgResponse;
import com.elbedor.manage.data.entities.NoticeDetailResponse;
import com.elbedor.manage.data.entities.NoticeResponse;
import com.elbedor.manage.data.entities.OrderDetailResponse;
import com.elbedor.manage.data.entities.OrderListResponse;
import com.elbedor.manage.data.entities.OtherInfo;
import com.elbedor.manage.data.entities.PartResponse;
import com.elbedor.manage.data.entities.RepairComplainDetailResponse;
import com.elbedor.manage.data.entities.RepairComplainManResponse;
import com.elbedor.manage.data.entities.RepairComplainTypeResponse;
import com.elbedor.manage.data.entities.RepairStatus;
import com.elbedor.manage.data.entities.RepairsComplainsResponse;
import com.elbedor.manage.data.entities.SearchMoneyResponse;
import com.elbedor.manage.data.entities.StoreReciviceDistributionResponse;
import com.elbedor.manage.data.entities.UnitDetailResponse;
import com.elbedor.manage.data.entities.UserInfoResponse;
import com.elbedor.manage.data.entities.UserResponse;
import com.elbedor.manage.data.entities.VersionResponse;
import com.elbedor.manage.data.entities.VisitorRecordListResponse;
import com.elbedor.manage.data.entities.VisitorRecordResponse;
import com.elbedor.manage.data.entities.request.AddComplaintParams;
import com.elbedor.manage.data.entities.request.AddRepairParams;
import com.elbedor.manage.data.entities.request.BuildingRequest;
import com.elbedor.manage.data.entities.request.CommitOrderParams;
import com.elbedor.manage.data.entities.request.GetDistributionListParams;
import com.elbedor.manage.data.entities.request.GetDistributorListParams;
import com.elbedor.manage.data.entities.request.GetOderListParams;
import com.elbedor.manage.data.entities.request.InspectionAddRequest;
import com.elbedor.manage.data.entities.request.RefuseOrderPrams;
import com.elbedor.manage.data.entities.request.RepairRequest;
import com.elbedor.manage.data.entities.request.SendCircleParams;
import com.elbedor.manage.data.entities.request.StoreReciviceDistributionParams;
import com.elbedor.manage.data.entities.request.UpdateHouseProblemParams;
import com.elbedor.manage.data.network.Config;
import com.elbedor.manage.data.network.MyCallAdapter;
import com.elbedor.manage.data.network.NetworkApi;
import com.elbedor.manage.data.network.RequestParamsWrapper;
import com.elbedor.manage.data.user.ContextHolder;
import com.xitaiinfo.library.injections.ForApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

/**
 * 远程数据提供者.
 *
 */
@Singleton
public class RestDataSource implements DataSource {

    /**
     * Retrofit proxy, created once in the constructor and final, so every request method in this
     * singleton goes through the same client, base URL and converters for the life of the object.
     */
    private final NetworkApi networkApi;
    /**
     * Cache reference, supplied after construction through setCache; the constructor leaves it
     * null, so it stays null until a caller assigns one.
     */
    private ICache cache;
    private Context mContext;
    @Inject
    public RestDataSource(@ForApplication Context context,OkHttpClient client) {

        mContext=context;

        // Stores the same context in ContextHolder through a static call, so code that does not
        // hold this instance can reach it once this constructor has run.
        ContextHolder.setContext(context);

        // The base URL is read from Config once, here, so a later change to what
        // Config.getAppApiUrl() returns does not affect this instance. Gson maps the JSON bodies
        // onto the entity classes, MyCallAdapter adapts the calls to the Observable return types
        // that NetworkApi declares, and all traffic goes through the injected OkHttpClient.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Config.getAppApiUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(MyCallAdapter.create())
                .client(client).build();

        // Builds the NetworkApi implementation a single time; every method below calls into this
        // one proxy rather than creating its own.
        networkApi = retrofit.create(NetworkApi.class);
    }

    /**
     * Assigns the cache after construction; the field is not final, so a later call replaces
     * whatever an earlier call set.
     */
    public void setCache(ICache cache){
        this.cache=cache;
    }

    @Override
    public Observable<Empty> sellershoporderselfedapi(String orderid) {
        // This is the common shape of the single-id calls: a one-entry HashMap keyed "orderid",
        // wrapped with the method name "sellershoporderselfedapi" and passed to the NetworkApi
        // method of the same name. A null orderid is kept as a null value, because HashMap permits
        // null values.
        Map<String, String> params = new HashMap<>();
        params.put("orderid", orderid);
        RequestParamsWrapper<Map<String,String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "sellershoporderselfedapi",params);

        return networkApi.sellershoporderselfedapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<SearchMoneyResponse> distributorsearchmoneyapi(String starttime, String endtime) {
        // Both bounds are sent as strings exactly as the caller formatted them. Nothing here
        // parses or compares them, so a starttime later than endtime reaches the server unchanged.
        Map<String, String> params = new HashMap<>();
        params.put("starttime", starttime);
        params.put("endtime", endtime);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "distributorsearchmoneyapi", params);

        return networkApi.distributorsearchmoneyapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<StoreReciviceDistributionResponse> distributorordersendoutapi(String orderid) {
        // Uses the same one-key "orderid" map as the other distributor order actions. Only the
        // method name string and the NetworkApi method differ, so a new action copied from this
        // one needs both of them changed together.
        Map<String, String> params = new HashMap<>();
        params.put("orderid", orderid);
        RequestParamsWrapper<Map<String,String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "distributorordersendoutapi",params);

        return networkApi.distributorordersendoutapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<StoreReciviceDistributionResponse> distributororderrefuseapi(String orderid,
                                                                                   String remark) {

        // The wrapper below is a raw RequestParamsWrapper, so the compiler does not check its
        // payload type. The map carries "orderid" and "remark", and a null remark is kept as a
        // null entry rather than removed here.
        Map<String, String> params = new HashMap<>();
        params.put("orderid", orderid);
        params.put("remark", remark);
        RequestParamsWrapper requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "distributororderrefuseapi",params);

        return networkApi.distributororderrefuseapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<StoreReciviceDistributionResponse> distributorordertakingapi(String orderid) {
        // Sends only the "orderid" entry under the method name "distributorordertakingapi". Any
        // other fields in the request come from what RequestParamsWrapper adds from the context.
        Map<String, String> params = new HashMap<>();
        params.put("orderid",orderid);
        RequestParamsWrapper<Map<String,String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "distributorordertakingapi",params);

        return networkApi.distributorordertakingapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<DisOrderDetailResponse> distributorshopsubdetailapi(String orderid) {
        // Returns the detail entity DisOrderDetailResponse, unlike the three distributor order
        // actions above, which all return StoreReciviceDistributionResponse. The request itself
        // has the same one-key "orderid" shape.
        Map<String, String> params = new HashMap<>();
        params.put("orderid",orderid);
        RequestParamsWrapper<Map<String,String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "distributorshopsubdetailapi",params);

        return networkApi.distributorshopsubdetailapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<DistrbutorResponse> distributorshopsublistapi(GetDistributorListParams params) {
        // Takes a prepared GetDistributorListParams instead of building a map, so the field names
        // sent for this list are decided by that class, not here.
        RequestParamsWrapper requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "distributorshopsublistapi",params);
        return networkApi.distributorshopsublistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<CommitOrderResponse> sellerdeliveryshopsubapi(CommitOrderParams params) {
        // The CommitOrderParams object is wrapped as it is. Any check on its contents has to
        // happen before this call, because this method adds or validates nothing.
        RequestParamsWrapper requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "sellerdeliveryshopsubapi",params);

        return networkApi.sellerdeliveryshopsubapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<DistributionResponse> sellertakeoutuserapi(GetDistributionListParams params) {

        // GetDistributionListParams is passed through unchanged, so the paging and filter fields
        // are whatever the caller set on that object.
        RequestParamsWrapper requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "sellertakeoutuserapi",params);

        return networkApi.sellertakeoutuserapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<StoreReciviceDistributionResponse> sellerorderrefuseapi(RefuseOrderPrams prams) {
        // The parameter is named prams and typed RefuseOrderPrams. It is wrapped as is under
        // "sellerorderrefuseapi" and returns the same StoreReciviceDistributionResponse type as
        // the distributor order actions.
        RequestParamsWrapper requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "sellerorderrefuseapi",prams);

        return networkApi.sellerorderrefuseapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<StoreReciviceDistributionResponse> sellerorderselftakingapi(StoreReciviceDistributionParams params) {

        // Sends the method name "sellerordertakingapi" and calls networkApi.sellerordertakingapi,
        // the same pair that sellerordertakingapi below uses. For the same params object, both
        // interface methods therefore produce identical requests.
        RequestParamsWrapper requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "sellerordertakingapi",params);

        return networkApi.sellerordertakingapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<StoreReciviceDistributionResponse> sellerordertakingapi(StoreReciviceDistributionParams params) {
        // Wraps StoreReciviceDistributionParams under "sellerordertakingapi".
        // sellerorderselftakingapi above builds exactly this request, so changing one of the two
        // without the other makes them diverge.
        RequestParamsWrapper requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "sellerordertakingapi",params);

        return networkApi.sellerordertakingapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<OrderDetailResponse> sellershopsubdetailapi(String orderId) {


        // The Java parameter orderId goes out under the lowercase key "orderid". The server field
        // name is the map key, so renaming the parameter changes nothing on the wire.
        Map<String, String> params = new HashMap<>();
        params.put("orderid", orderId);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "sellershopsubdetailapi", params);

        return networkApi.sellershopsubdetailapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<OrderListResponse> sellershopsublistapi(GetOderListParams params) {

        // GetOderListParams is wrapped without a map. Paging for this list therefore lives inside
        // that object, rather than in separate pageno and num arguments as in the message and
        // circle lists.
        RequestParamsWrapper requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "sellershopsublistapi",params);

        return networkApi.sellershopsublistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> smsvalidatorapi(String rid,String phone, String type) {

        // Three string keys: "rid", "phone" and "type". HashMap keeps no insertion order, so the
        // order of the put calls has no effect on the payload.
        Map<String, String> params = new HashMap<>();
        params.put("rid",rid);
        params.put("phone", phone);
        params.put("type", type);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "smsvalidatorapi", params);

        return networkApi.smsvalidatorapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<BuildingResponse> communitybuildingslistapi(String communityid) {
        // Single key "communityid". repairmanlistapi, workermanlistapi and complainmanlistapi send
        // the same key, so one community id value fits all of them.
        Map<String, String> params = new HashMap<>();
        params.put("communityid",communityid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "communitybuildingslistapi", params);

        return networkApi.communitybuildingslistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<HousesResponse> communityhouselistapi(String buildingsid) {
        // The key is spelled "buildingsid" and carries one id value. Its text must match the
        // server field exactly, whatever the Java parameter is called.
        Map<String, String> params = new HashMap<>();
        params.put("buildingsid",buildingsid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "communityhouselistapi", params);
        return networkApi.communityhouselistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<UserResponse> loginapi(String phone,String pwd,String cidentifier,String alias) {
        // Puts phone, pwd, cidentifier and alias into one map. The pwd string goes in exactly as
        // the caller passes it, because nothing here transforms it before it reaches the wrapper.
        Map<String, String> params = new HashMap<>();
        params.put("phone",phone);
        params.put("pwd",pwd);
        params.put("cidentifier", cidentifier);
        params.put("alias", alias);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "loginapi", params);

        return networkApi.loginapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<ModulesResponse> modulelistapi() {
        // An empty map is still wrapped, so the request carries the method name and whatever the
        // wrapper derives from the context, even though this call has no arguments.
        Map<String, String> params = new HashMap<>();
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "modulelistapi", params);

        return networkApi.modulelistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<UserResponse> loginautoapi(String phone, String token, String cidentifier) {
        // Differs from loginapi by sending "token" instead of "pwd" and by sending no alias. Both
        // return UserResponse, so callers handle either result the same way.
        Map<String, String> params = new HashMap<>();
        params.put("phone",phone);
        params.put("token",token);
        params.put("cidentifier", cidentifier);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "loginautoapi", params);

        return networkApi.loginautoapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> pwdfindvalidateapi(String phone, String vcode) {
        // Sends "phone" and "vcode". pwdfindfinishapi sends these same two keys plus "pwd", so the
        // two requests carry matching phone and vcode fields.
        Map<String, String> params = new HashMap<>();
        params.put("phone",phone);
        params.put("vcode",vcode);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "pwdfindvalidateapi", params);

        return networkApi.pwdfindvalidateapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> pwdfindfinishapi(String phone, String pwd, String vcode) {
        // The arguments arrive as phone, pwd, vcode, while the puts run phone, vcode, pwd. The map
        // is keyed, so that difference does not matter, but callers must still pass pwd as the
        // second argument.
        Map<String, String> params = new HashMap<>();
        params.put("phone",phone);
        params.put("vcode",vcode);
        params.put("pwd", pwd);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "pwdfindfinishapi", params);

        return networkApi.pwdfindfinishapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<MsgNoTreaResponse> messagetypenotreadapi() {
        // Takes no arguments; the empty map is wrapped under "messagetypenotreadapi" and the
        // resulting MsgNoTreaResponse is returned as NetworkApi produces it.
        Map<String, String> params = new HashMap<>();
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "messagetypenotreadapi", params);

        return networkApi.messagetypenotreadapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<MessageResponse> messagetypelistapi(String type, String pageno, String num) {
        // Paging values are strings. To ask for page 2 with 20 rows a caller passes "2" and "20",
        // which gives the map {type, pageno=2, num=20}. No conversion or range check happens here,
        // so values such as "0" or "-1" reach the server as they are.
        Map<String, String> params = new HashMap<>();
        params.put("type",type);
        params.put("pageno",pageno);
        params.put("num", num);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "messagetypelistapi", params);

        return networkApi.messagetypelistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<MsgResponse> messagecirclecommentlistapi(String pageno, String num) {
        // Page-only query with "pageno" and "num", returning MsgResponse.
        // messagetypecirclecommentlistapi further down sends the same two keys under another
        // method name and returns MessageCircleResponse instead.
        Map<String, String> params = new HashMap<>();
        params.put("pageno",pageno);
        params.put("num", num);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "messagecirclecommentlistapi", params);

        return networkApi.messagecirclecommentlistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<MsgResponse> messagecirclepraiselistapi(String pageno, String num) {
        // Uses the same two keys as the comment list above; only the method name
        // "messagecirclepraiselistapi" tells the two requests apart.
        Map<String, String> params = new HashMap<>();
        params.put("pageno",pageno);
        params.put("num", num);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "messagecirclepraiselistapi", params);

        return networkApi.messagecirclepraiselistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<MsgNum> messagenotreadapi() {
        // Returns a MsgNum rather than the MsgNoTreaResponse of messagetypenotreadapi, although
        // both send an empty map.
        Map<String, String> params = new HashMap<>();
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "messagenotreadapi", params);

        return networkApi.messagenotreadapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> minemodifyapi(String type, String value) {
        // Sends a single "type"/"value" pair, so this one method covers every edit the server
        // tells apart by type. Nothing here restricts which type strings may be used.
        Map<String, String> params = new HashMap<>();
        params.put("type",type);
        params.put("value", value);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "minemodifyapi", params);

        return networkApi.minemodifyapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> minephonemodifyapi(String phone, String vcode) {
        // Sends "phone" and "vcode" under its own method name, rather than going through the
        // type/value pair of minemodifyapi.
        Map<String, String> params = new HashMap<>();
        params.put("phone",phone);
        params.put("vcode", vcode);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "minephonemodifyapi", params);

        return networkApi.minephonemodifyapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<RepairsComplainsResponse> repairlistapi(String param, String ispending,
                                                              List<String> buildings, List<String> types,
                                                              String pageno, String num) {
        // The map is Map<String, Object> because the "buildings" and "types" lists sit next to
        // plain string values. HashMap.put stores the list references without copying them, so the
        // payload refers to the caller's own list objects.
        Map<String, Object> params = new HashMap<>();
        params.put("param",param);
        params.put("ispending", ispending);
        params.put("buildings", buildings);
        params.put("types",types);
        params.put("pageno", pageno);
        params.put("num", num);
        RequestParamsWrapper<Map<String, Object>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "repairlistapi", params);

        return networkApi.repairlistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<RepairComplainDetailResponse> repairdetailapi(String rid) {
        // One "rid" key. complaindetailapi uses the same key and the same
        // RepairComplainDetailResponse type, and differs only in the method name.
        Map<String, String> params = new HashMap<>();
        params.put("rid",rid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "repairdetailapi", params);

        return networkApi.repairdetailapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<RepairComplainManResponse> repairmanlistapi(String communityid) {
        // Fixed method name "repairmanlistapi". repairmanlistapiByMethod below reuses the same
        // NetworkApi call with a method name the caller chooses.
        Map<String, String> params = new HashMap<>();
        params.put("communityid",communityid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "repairmanlistapi", params);

        return networkApi.repairmanlistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<RepairComplainManResponse> repairmanlistapiByMethod(String method, String communityid) {
        // The method string goes straight into the wrapper, so the repairmanlistapi endpoint and
        // RepairComplainManResponse parsing serve whatever method name the caller supplies. A null
        // or misspelled name is not checked here.
        Map<String, String> params = new HashMap<>();
        params.put("communityid",communityid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                method, params);

        return networkApi.repairmanlistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<DispatchingResponse> workermanlistapi(String communityid) {
        // Builds the same "communityid" request as repairmanlistapi, under its own method name,
        // and parses the result as DispatchingResponse.
        Map<String, String> params = new HashMap<>();
        params.put("communityid",communityid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "workermanlistapi", params);

        return networkApi.workermanlistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> repairhandleof00api(String rid, String repairmanid, String remark) {
        // The repairhandleof methods differ in their keys. 00, 02 and 06 send rid, repairmanid and
        // remark, and 07 sends rid, status and remark. 03, 04, 05, 10, 11, 12 and 13 add a
        // "photos" list and so need an Object-valued map. 01 takes a RepairRequest object instead.
        Map<String, String> params = new HashMap<>();
        params.put("rid",rid);
        params.put("repairmanid", repairmanid);
        params.put("remark", remark);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "repairhandleof00api", params);

        return networkApi.repairhandleof00api(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<RepairComplainTypeResponse> repairtypelistapi() {
        // Empty-map request. complaintypelistapi returns the same RepairComplainTypeResponse type
        // under its own method name.
        Map<String, String> params = new HashMap<>();

        RequestParamsWrapper<Map<String, String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "repairtypelistapi", params);

        return networkApi.repairtypelistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> repairhandleof01api(RepairRequest repairRequest) {

        // This is the only step of the series that takes a typed RepairRequest instead of loose
        // arguments, so its field names come from that class rather than from map keys written
        // here.
        RequestParamsWrapper<RepairRequest> requestParamsWrapper = new
                RequestParamsWrapper<>(mContext, "repairhandleof01api", repairRequest);

        return networkApi.repairhandleof01api(requestParamsWrapper.getRequestParams());

    }

    @Override
    public Observable<Empty> repairhandleof02api(String rid, String repairmanid, String remark) {
        // Same key set as repairhandleof00api and repairhandleof06api. The three requests differ
        // only in the method name string and the NetworkApi method they call.
        Map<String, String> params = new HashMap<>();
        params.put("rid",rid);
        params.put("repairmanid", repairmanid);
        params.put("remark", remark);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "repairhandleof02api", params);

        return networkApi.repairhandleof02api(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> repairhandleof03api(String rid, String status, String remark,
                                                 String userid, List<String> photos) {
        // Adds "userid" to the status, remark and photos set. photos is a List<String>, so it is
        // stored as one list value rather than joined into a single string.
        Map<String, Object> params = new HashMap<>();
        params.put("rid",rid);
        params.put("status", status);
        params.put("remark", remark);
        params.put("userid", userid);
        params.put("photos", photos);
        RequestParamsWrapper<Map<String, Object>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "repairhandleof03api", params);

        return networkApi.repairhandleof03api(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> repairhandleof04api(String rid, String status, String remark, List<String> photos) {
        // Sends the four keys rid, status, remark and photos, the same set as repairhandleof05api,
        // 10, 11 and 13.
        Map<String, Object> params = new HashMap<>();
        params.put("rid",rid);
        params.put("status", status);
        params.put("remark", remark);
        params.put("photos", photos);
        RequestParamsWrapper<Map<String, Object>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "repairhandleof04api", params);

        return networkApi.repairhandleof04api(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> repairhandleof05api(String rid, String status, String remark, List<String> photos) {
        // Same four keys as repairhandleof04api. Only the method name "repairhandleof05api" and
        // the NetworkApi method differ.
        Map<String, Object> params = new HashMap<>();
        params.put("rid",rid);
        params.put("status", status);
        params.put("remark", remark);
        params.put("photos", photos);
        RequestParamsWrapper<Map<String, Object>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "repairhandleof05api", params);

        return networkApi.repairhandleof05api(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> repairhandleof06api(String rid, String repairmanid, String remark) {
        // Sends rid, repairmanid and remark, like repairhandleof00api and repairhandleof02api;
        // photos is not part of this step.
        Map<String, String> params = new HashMap<>();
        params.put("rid",rid);
        params.put("repairmanid", repairmanid);
        params.put("remark", remark);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "repairhandleof06api", params);

        return networkApi.repairhandleof06api(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> repairhandleof07api(String rid, String status, String remark) {
        // No photos key here, so a plain String map is enough: rid, status and remark.
        Map<String, String> params = new HashMap<>();
        params.put("rid",rid);
        params.put("status", status);
        params.put("remark", remark);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "repairhandleof07api", params);

        return networkApi.repairhandleof07api(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> repairhandleof11api(String rid, String status, String remark, List<String> photos) {
        // Goes out through networkApi.repairhandleof11api with the method name
        // "repairhandleof11api", sending rid, status, remark and a photos list.
        Map<String, Object> params = new HashMap<>();
        params.put("rid",rid);
        params.put("status",status);
        params.put("remark", remark);
        params.put("photos", photos);
        RequestParamsWrapper<Map<String, Object>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "repairhandleof11api", params);

        return networkApi.repairhandleof11api(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> repairhandleof10api(String rid, String status, String remark, List<String> photos) {
        // networkApi.repairhandleof10api, called here, is also the call that repairhandleof12api
        // and repairhandleof13api below go through.
        Map<String, Object> params = new HashMap<>();
        params.put("rid",rid);
        params.put("status",status);
        params.put("remark", remark);
        params.put("photos", photos);
        RequestParamsWrapper<Map<String, Object>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "repairhandleof10api", params);

        return networkApi.repairhandleof10api(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> repairhandleof12api(String rid, String status, String remark, String userid, List<String> photos) {
        // Builds its map under the method name "repairhandleof12api" but sends it through
        // networkApi.repairhandleof10api, sharing that method's endpoint declaration and Empty
        // parsing. Compared with a 10 request, the payload differs by the method name and the
        // extra "userid" key.
        Map<String, Object> params = new HashMap<>();
        params.put("rid",rid);
        params.put("status",status);
        params.put("remark", remark);
        params.put("userid",userid);
        params.put("photos", photos);
        RequestParamsWrapper<Map<String, Object>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "repairhandleof12api", params);

        return networkApi.repairhandleof10api(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> repairhandleof13api(String rid, String status, String remark, List<String> photos) {
        // Wraps its payload under "repairhandleof13api" and sends it through
        // networkApi.repairhandleof10api. The keys are the same four as repairhandleof10api, so
        // the method name in the wrapper is the only difference.
        Map<String, Object> params = new HashMap<>();
        params.put("rid",rid);
        params.put("status", status);
        params.put("remark", remark);
        params.put("photos", photos);
        RequestParamsWrapper<Map<String, Object>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "repairhandleof13api", params);

        return networkApi.repairhandleof10api(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> arrangeworkerapi(String rid, String currentstatus,
                                              String remark,String roleid, List<String> userid, List<String> photos) {
        // Unlike the repairhandleof calls, "userid" here is a List<String>, so several ids go in
        // one request. "currentstatus" and "roleid" travel next to it, and photos is again a list.
        Map<String, Object> params = new HashMap<>();
        params.put("rid",rid);
        params.put("currentstatus",currentstatus);
        params.put("remark", remark);
        params.put("roleid", roleid);
        params.put("userid",userid);
        params.put("photos",photos);
        RequestParamsWrapper<Map<String, Object>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "arrangeworkerapi", params);

        return networkApi.arrangeworkerapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<RepairsComplainsResponse> complainlistapi(String ispending,
                                                                String param, String pageno, String num) {
        // The argument order is ispending then param, the reverse of repairlistapi's param then
        // ispending. There are no buildings or types lists, so a String map is enough.
        Map<String,String> params = new HashMap<>();
        params.put("ispending", ispending);
        params.put("param",param);
        params.put("pageno", pageno);
        params.put("num", num);

        RequestParamsWrapper<Map<String, String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "complainlistapi", params);

        return networkApi.complainlistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<RepairComplainDetailResponse> complaindetailapi(String rid) {
        // Single "rid" key. Returns RepairComplainDetailResponse, the same type that
        // repairdetailapi returns.
        Map<String, String> params = new HashMap<>();
        params.put("rid",rid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "complaindetailapi", params);

        return networkApi.complaindetailapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<DispatchingResponse> complainmanlistapi(String communityid) {
        // Returns DispatchingResponse, like workermanlistapi, not the RepairComplainManResponse of
        // repairmanlistapi.
        Map<String, String> params = new HashMap<>();
        params.put("communityid",communityid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "complainmanlistapi", params);

        return networkApi.complainmanlistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> complainhandleof00api(String rid, String status,
                                                   String assignmanid,String assignroleid,
                                                   String ismarkrepair, String remark,
                                                   String typeid, String typepid, String content) {
        // Nine strings go into one map. The argument assignmanid is sent under the key
        // "assignuserid", the same key that complainhandleof02api uses for its assignuserid
        // argument.
        Map<String, String> params = new HashMap<>();
        params.put("rid",rid);
        params.put("status", status);
        params.put("assignuserid",assignmanid);
        params.put("assignroleid",assignroleid);
        params.put("ismarkrepair", ismarkrepair);
        params.put("remark", remark);
        params.put("typeid", typeid);
        params.put("typepid", typepid);
        params.put("content", content);
        // Writes the whole map to the Android log at info level through HashMap.toString, in no
        // fixed key order. Every argument value appears in that log line; the request itself is
        // not affected.
        Log.i("params++++++========", params.toString());
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "complainhandleof00api", params);

        return networkApi.complainhandleof00api(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> complainhandleof01api(String rid, String status, String ismarkrepair, String remark) {
        // Same four keys as complainhandleof03api: rid, status, ismarkrepair and remark. Only the
        // method name separates the two.
        Map<String, String> params = new HashMap<>();
        params.put("rid",rid);
        params.put("status", status);
        params.put("ismarkrepair", ismarkrepair);
        params.put("remark", remark);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "complainhandleof01api", params);

        return networkApi.complainhandleof01api(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> complainhandleof02api(String rid, String status, String ismarkrepair,
                                                   String remark, String assignroleid,String assignuserid) {
        // The arguments end with assignroleid then assignuserid. Both are plain strings, so
        // passing them in swapped order would not be caught at compile time.
        Map<String, String> params = new HashMap<>();
        params.put("rid",rid);
        params.put("status", status);
        params.put("ismarkrepair", ismarkrepair);
        params.put("remark", remark);
        params.put("assignroleid",assignroleid);
        params.put("assignuserid",assignuserid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "complainhandleof02api", params);

        return networkApi.complainhandleof02api(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> complainhandleof03api(String rid, String status, String ismarkrepair, String remark) {
        // Sends rid, status, ismarkrepair and remark under "complainhandleof03api", matching the
        // key set of complainhandleof01api.
        Map<String, String> params = new HashMap<>();
        params.put("rid",rid);
        params.put("status", status);
        params.put("ismarkrepair", ismarkrepair);
        params.put("remark", remark);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "complainhandleof03api", params);

        return networkApi.complainhandleof03api(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<RepairComplainTypeResponse> complaintypelistapi() {
        // Empty map wrapped under "complaintypelistapi"; the result is parsed as
        // RepairComplainTypeResponse, as in repairtypelistapi.
        Map<String, String> params = new HashMap<>();

        RequestParamsWrapper<Map<String, String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "complaintypelistapi", params);

        return networkApi.complaintypelistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<BuildingsResponse> inspectiongroupbuildinglistapi() {

        // Empty-map request whose result is parsed as BuildingsResponse.
        Map<String,String> params=new HashMap<>();
        RequestParamsWrapper<Map<String,String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "inspectiongroupbuildinglistapi", params);
        return networkApi.inspectiongroupbuildinglistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<BuildingDetailResponse> inspectiongroupbuildingunitlistapi(BuildingRequest buildingRequest) {
        // BuildingRequest is wrapped directly, so the wrapper's generic type is that class rather
        // than a map.
        RequestParamsWrapper<BuildingRequest> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "inspectiongroupbuildingunitlistapi", buildingRequest);
        return networkApi.inspectiongroupbuildingunitlistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<UnitDetailResponse> inspectiongroupunithouselistapi(String unitid) {

        // Sends one "unitid" key and parses the result as UnitDetailResponse.
        Map<String,String> params=new HashMap<>();

        params.put("unitid",unitid);

        RequestParamsWrapper<Map<String,String> > requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "inspectiongroupunithouselistapi", params);
        return networkApi.inspectiongroupunithouselistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Content> inspectiongroupsuccesstapi(String rid) {
        // Returns Content rather than Empty. inspectionsuccesstapi further down sends the same
        // "rid" key under its own method name.
        Map<String,String> params=new HashMap<>();

        params.put("rid",rid);

        RequestParamsWrapper<Map<String,String> > requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "inspectiongroupsuccesstapi", params);
        return networkApi.inspectiongroupsuccesstapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<InspectionListResponse> inspectiongrouppendinglistapi(String param, String type, ArrayList<String> buildings, ArrayList<String> types, String num, String pageno) {
        // The signature takes num before pageno, the reverse of inspectionhousependinglistapi, so
        // a call copied between the two must swap its last two arguments. The lists go into the
        // Object map by reference.
        Map<String,Object> params=new HashMap<>();

        params.put("param",param);
        params.put("type", type);
        params.put("pageno", pageno);
        params.put("num", num);
        params.put("buildings", buildings);
        params.put("types", types);
        RequestParamsWrapper<Map<String,Object> > requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "inspectiongrouppendinglistapi", params);
        return networkApi.inspectiongrouppendinglistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<InspectionListResponse> inspectiongrouptoreleaselistapi(ArrayList<String> buildings, ArrayList<String> types, String num, String pageno) {
        // Sends no "param" or "type" keys, only paging and the two lists, under the method name
        // "inspectiongrouptoreleaselistapi". It goes through
        // networkApi.inspectiongrouppendinglistapi, so the result is parsed as the same
        // InspectionListResponse.
        Map<String,Object> params=new HashMap<>();


        params.put("pageno", pageno);
        params.put("num", num);
        params.put("buildings", buildings);
        params.put("types", types);
        RequestParamsWrapper<Map<String,Object> > requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "inspectiongrouptoreleaselistapi", params);
        return networkApi.inspectiongrouppendinglistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> inspectiongroupreleaseapi(List<String> ids) {
        // The ids list is sent under the key "rids". An empty or null list is still wrapped and
        // sent, because nothing here checks its size.
        Map<String,Object> params=new HashMap<>();


        params.put("rids", ids);
        RequestParamsWrapper<Map<String,Object> > requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "inspectiongroupreleaseapi", params);
        return networkApi.inspectiongroupreleaseapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<InspectionListResponse> inspectiongrouplistapi(String rid, String pageno, String num, String type) {
        // All four values are strings, so a String map is used. The argument order is rid, pageno,
        // num, type.
        Map<String,String> params=new HashMap<>();

        params.put("rid",rid);
        params.put("pageno", pageno);
        params.put("num", num);
        params.put("type", type);

        RequestParamsWrapper<Map<String,String> > requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "inspectiongrouplistapi", params);
        return networkApi.inspectiongrouplistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> inspectiongroupaddapi(InspectionAddRequest inspectionAddRequest) {

        // InspectionAddRequest is wrapped unchanged. inspectionhouseaddapi takes the same type
        // under a different method name.
        RequestParamsWrapper<InspectionAddRequest> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "inspectiongroupaddapi", inspectionAddRequest);

        return networkApi.inspectiongroupaddapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> inspectiongroupupdateapi(UpdateHouseProblemParams params) {

        // UpdateHouseProblemParams is wrapped as is, so its fields set the payload for
        // "inspectiongroupupdateapi".
        RequestParamsWrapper<UpdateHouseProblemParams> wrapper=
                new RequestParamsWrapper<>(mContext, "inspectiongroupupdateapi",params);
        return networkApi.inspectiongroupupdateapi(wrapper.getRequestParams());
    }

    @Override
    public Observable<InspectDetailResponse> inspectiongroupdetailapi(String rid) {

        // Same single "rid" shape as inspectionhousedetailapi; both parse into
        // InspectDetailResponse.
        Map<String, String> params = new HashMap<>();
        params.put("rid", rid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "inspectiongroupdetailapi", params);
        return networkApi.inspectiongroupdetailapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> inspectiongrouphandleof01api(String rid, String remark, List<String> photos) {

        // Sends rid, remark and a photos list, with no status key.
        Map<String, Object> params = new HashMap<>();
        params.put("rid", rid);
        params.put("remark", remark);
        params.put("photos", photos);
        RequestParamsWrapper<Map<String, Object>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "inspectiongrouphandleof01api", params);
        return networkApi.inspectiongrouphandleof01api(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> inspectiongrouphandleof02api(String rid, String remark, String assignroleid, String assignuserid, List<String> photos) {
        // Adds assignroleid and assignuserid as single strings, unlike arrangeworkerapi, which
        // sends a list of user ids.
        Map<String, Object> params = new HashMap<>();
        params.put("rid", rid);
        params.put("photos", photos);
        params.put("remark", remark);
        params.put("assignroleid", assignroleid);
        params.put("assignuserid", assignuserid);

        RequestParamsWrapper<Map<String, Object>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "inspectiongrouphandleof02api", params);
        return networkApi.inspectiongrouphandleof02api(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> inspectiongrouphandleof03api(String rid, String status, String remark, List<String> photos) {
        // Among the inspectiongrouphandleof calls, this is the only one that sends a "status" key.
        Map<String, Object> params = new HashMap<>();
        params.put("rid", rid);
        params.put("status", status);
        params.put("remark", remark);
        params.put("photos", photos);
        RequestParamsWrapper<Map<String, Object>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "inspectiongrouphandleof03api", params);
        return networkApi.inspectiongrouphandleof03api(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> inspectiongrouphandleof05api(String rid, String remark, List<String> photos) {
        // Sends rid, remark and photos, the same key set as inspectiongrouphandleof01api, under
        // the method name "inspectiongrouphandleof05api".
        Map<String, Object> params = new HashMap<>();
        params.put("rid", rid);
        params.put("remark", remark);
        params.put("photos", photos);
        RequestParamsWrapper<Map<String, Object>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "inspectiongrouphandleof05api", params);
        return networkApi.inspectiongrouphandleof05api(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<PartResponse> inspectionhousetypeapi(String rid,String regtype) {

        // Sends "rid" together with "regtype" and parses the result as PartResponse.
        Map<String, String> params = new HashMap<>();
        params.put("rid",rid);
        params.put("regtype",regtype);

        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "inspectionhousetypeapi", params);
        return networkApi.inspectionhousetypeapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> inspectionhouseaddapi(InspectionAddRequest inspectionAddRequest) {

        // Uses the same InspectionAddRequest type as inspectiongroupaddapi, wrapped under
        // "inspectionhouseaddapi".
        RequestParamsWrapper<InspectionAddRequest> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "inspectionhouseaddapi", inspectionAddRequest);
        return networkApi.inspectionhouseaddapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<InspectionListResponse> inspectionhouselistapi(String rid, String pageno,
                                                                     String num, String type) {

        // Mirrors inspectiongrouplistapi: the same four string keys in the same argument order,
        // under a different method name.
        Map<String, String> params = new HashMap<>();
        params.put("rid",rid);
        params.put("pageno",pageno);
        params.put("num",num);
        params.put("type",type);

        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "inspectionhouselistapi", params);
        return networkApi.inspectionhouselistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<InspectionListResponse> inspectionhousependinglistapi(
            String param, String type, ArrayList<String> buildings,ArrayList<String> types, String pageno, String num) {
        // The arguments end pageno, num, unlike inspectiongrouppendinglistapi, which ends num,
        // pageno. The two ArrayList values are placed in the Object map by reference.
        Map<String,Object> params=new HashMap<>();

        params.put("param",param);
        params.put("type", type);
        params.put("pageno", pageno);
        params.put("num", num);
        params.put("buildings", buildings);
        params.put("types", types);

        RequestParamsWrapper<Map<String,Object>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "inspectionhousependinglistapi", params);
        return networkApi.inspectionhousependinglistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<InspectDetailResponse> inspectionhousedetailapi(String rid) {

        // One "rid" key, wrapped under "inspectionhousedetailapi" and parsed as
        // InspectDetailResponse.
        Map<String, String> params = new HashMap<>();
        params.put("rid", rid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "inspectionhousedetailapi", params);
        return networkApi.inspectionhousedetailapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> inspectionhousehandleof00api(String rid, String status, String remark, List<String> photos) {
        // Among the inspectionhousehandleof calls, 00, 01, 03 and 07 send rid, status, remark and
        // photos. 02 adds assignroleid and assignuserid, and 05 leaves out status.
        Map<String, Object> params = new HashMap<>();
        params.put("rid", rid);
        params.put("status", status);
        params.put("remark", remark);
        params.put("photos", photos);
        RequestParamsWrapper<Map<String, Object>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "inspectionhousehandleof00api", params);
        return networkApi.inspectionhousehandleof00api(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> inspectionhousehandleof01api(String rid, String status, String remark, List<String> photos) {
        // Same four keys as inspectionhousehandleof00api; only the method name and the NetworkApi
        // method differ.
        Map<String, Object> params = new HashMap<>();
        params.put("rid", rid);
        params.put("status", status);
        params.put("remark", remark);
        params.put("photos", photos);
        RequestParamsWrapper<Map<String, Object>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "inspectionhousehandleof01api", params);
        return networkApi.inspectionhousehandleof01api(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> inspectionhousehandleof02api(String rid, String status, String remark,String assignroleid,
                                                          String assignuserid, List<String> photos) {
        // Sends the status set plus assignroleid and assignuserid as single strings, in an Object
        // map because photos is a list.
        Map<String, Object> params = new HashMap<>();
        params.put("rid", rid);
        params.put("status", status);
        params.put("remark", remark);
        params.put("assignroleid", assignroleid);
        params.put("assignuserid", assignuserid);
        params.put("photos", photos);
        RequestParamsWrapper<Map<String, Object>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "inspectionhousehandleof02api", params);
        return networkApi.inspectionhousehandleof02api(requestParamsWrapper.getRequestParams());

    }

    @Override
    public Observable<Empty> inspectionhousehandleof03api(String rid, String status, String remark, List<String> photos) {
        // Sends rid, status, remark and photos under "inspectionhousehandleof03api".
        Map<String, Object> params = new HashMap<>();
        params.put("rid", rid);
        params.put("status", status);
        params.put("remark", remark);
        params.put("photos", photos);
        RequestParamsWrapper<Map<String, Object>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "inspectionhousehandleof03api", params);
        return networkApi.inspectionhousehandleof03api(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> inspectionhousehandleof05api(String rid, String remark, List<String> photos) {
        // Has no status argument and sends only rid, remark and photos.
        Map<String, Object> params = new HashMap<>();
        params.put("rid", rid);
        params.put("remark", remark);
        params.put("photos", photos);
        RequestParamsWrapper<Map<String, Object>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "inspectionhousehandleof05api", params);
        return networkApi.inspectionhousehandleof05api(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> inspectionhousehandleof07api(String rid, String status, String remark, List<String> photos) {
        // Same four keys as inspectionhousehandleof00api, sent under
        // "inspectionhousehandleof07api".
        Map<String, Object> params = new HashMap<>();
        params.put("rid", rid);
        params.put("status", status);
        params.put("remark", remark);
        params.put("photos", photos);
        RequestParamsWrapper<Map<String, Object>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "inspectionhousehandleof07api", params);
        return networkApi.inspectionhousehandleof07api(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> circletopapi(String rid, String type) {
        // Sends "rid" plus a "type" string. circlehideapi and circleessenceapi send the same two
        // keys, so only the method name tells the server which action to apply.
        Map<String, String> params = new HashMap<>();
        params.put("rid", rid);
        params.put("type", type);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "circletopapi", params);
        return networkApi.circletopapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> circlehideapi(String rid, String type) {
        // Same rid/type pair as circletopapi, wrapped under "circlehideapi".
        Map<String, String> params = new HashMap<>();
        params.put("rid", rid);
        params.put("type", type);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "circlehideapi", params);
        return networkApi.circlehideapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> circleessenceapi(String rid, String type) {
        // Same rid/type pair again, wrapped under "circleessenceapi".
        Map<String, String> params = new HashMap<>();
        params.put("rid", rid);
        params.put("type", type);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "circleessenceapi", params);
        return networkApi.circleessenceapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> circleusergagapi(String userid, String type) {
        // Targets a "userid" rather than a "rid", with "type" alongside it as in the other circle
        // actions.
        Map<String, String> params = new HashMap<>();
        params.put("userid", userid);
        params.put("type", type);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "circleusergagapi", params);
        return networkApi.circleusergagapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> circledeletecommentapi(String rid, String userid) {
        // The arguments arrive as rid then userid while the puts run userid first. The map is
        // keyed, so the order of the puts has no effect.
        Map<String, String> params = new HashMap<>();
        params.put("userid", userid);
        params.put("rid", rid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "circledeletecommentapi", params);
        return networkApi.circledeletecommentapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<VersionResponse> settingversioneapi(String ctype, String vnumber) {
        // Sends "ctype" and "vnumber" as strings. The method name string "settingversioneapi" has
        // to match the server's spelling exactly.
        Map<String,String> params=new HashMap<>();
        params.put("ctype",ctype);
        params.put("vnumber",vnumber);

        RequestParamsWrapper<Map<String,String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "settingversioneapi", params);
        return networkApi.settingversioneapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<MessageCircleResponse> messagetypecirclepraiselistapi(String pageno, String num) {
        // Page-only query parsed as MessageCircleResponse. messagecirclepraiselistapi sends the
        // same keys under another name and returns MsgResponse.
        Map<String, String> params = new HashMap<>();
        params.put("pageno", pageno);
        params.put("num", num);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "messagetypecirclepraiselistapi", params);
        return networkApi.messagetypecirclepraiselistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<MessageCircleResponse> messagetypecirclecommentlistapi(String pageno, String num) {
        // Same pageno/num shape as the praise list above, under "messagetypecirclecommentlistapi".
        Map<String, String> params = new HashMap<>();
        params.put("pageno", pageno);
        params.put("num", num);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "messagetypecirclecommentlistapi", params);
        return networkApi.messagetypecirclecommentlistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<HouseApprovedResponse> inspectionsuccesssearchlistapi(String num, String pageno, String housename) {
        // The arguments run num, pageno, housename, with num first. All three go into a String
        // map, and housename is included even when it is null.
        Map<String, String> params = new HashMap<>();
        params.put("num", num);
        params.put("pageno", pageno);
        params.put("housename", housename);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "inspectionsuccesssearchlistapi", params);
        return networkApi.inspectionsuccesssearchlistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Content> inspectionsuccesstapi(String rid) {
        // Sends one "rid" key, returning Content, like inspectiongroupsuccesstapi.
        Map<String, String> params = new HashMap<>();
        params.put("rid", rid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "inspectionsuccesstapi", params);
        return networkApi.inspectionsuccesstapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<DispatchingResponse> inspectiongrouprolelistapi(String communityId) {
        // The parameter communityId is sent under the lowercase key "communityid", matching the
        // community-scoped lists above.
        Map<String, String> params = new HashMap<>();
        params.put("communityid", communityId);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "inspectiongrouprolelistapi", params);
        return networkApi.inspectiongrouprolelistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<DispatchingResponse> inspectionrolelistapi(String communityId) {
        // Same "communityid" request as inspectiongrouprolelistapi under its own method name, also
        // parsed as DispatchingResponse.
        Map<String, String> params = new HashMap<>();
        params.put("communityid", communityId);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "inspectionrolelistapi", params);
        return networkApi.inspectionrolelistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<UserInfoResponse> minehomepageapi() {
        // No arguments; the empty map is wrapped under "minehomepageapi" and parsed as
        // UserInfoResponse.
        Map<String, String> params = new HashMap<>();
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "minehomepageapi", params);
        return networkApi.minehomepageapi(requestParamsWrapper.getRequestParams());
    }

    //NOTICE_LIST_API
    @Override
    public Observable<NoticeResponse> noticelistapi(String pageno, String num, String noticetype) {
        // Paging is passed as strings, with "noticetype" alongside. For page 3 with 15 rows per
        // page, a caller passes "3", "15" and the type.
        Map<String, String> params = new HashMap<>();
        params.put("pageno",pageno);
        params.put("num",num);
        params.put("noticetype",noticetype);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "noticelistapi", params);
        return networkApi.noticelistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<NoticeDetailResponse> noticedetailapi(String rid) {
        // Sends one "rid" key, parsed as NoticeDetailResponse.
        Map<String, String> params = new HashMap<>();
        params.put("rid",rid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "noticedetailapi", params);
        return networkApi.noticedetailapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<AttentionResponse> mineattentionlistapi() {
        // Empty-map request parsed as AttentionResponse.
        Map<String, String> params = new HashMap<>();
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "mineattentionlistapi", params);
        return networkApi.mineattentionlistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<CommunityResponse> homepagecommunityapi() {
        // Empty-map request parsed as CommunityResponse.
        Map<String, String> params = new HashMap<>();
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "homepagecommunityapi", params);
        return networkApi.homepagecommunityapi(requestParamsWrapper.getRequestParams());
    }


    @Override
    public Observable<RepairStatus> repairstatusapi(String houseid) {
        // Keyed by "houseid" rather than "rid", and parsed as RepairStatus.
        Map<String, String> params = new HashMap<>();
        params.put("houseid",houseid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "repairstatusapi", params);
        return networkApi.repairstatusapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Content> repairaddapi(AddRepairParams params) {
        // AddRepairParams is wrapped as is. The result is Content, the same type that
        // complaintaddapi returns.
        RequestParamsWrapper<AddRepairParams> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "repairaddapi", params);
        return networkApi.repairaddapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Content> complaintaddapi(AddComplaintParams params) {
        // AddComplaintParams is wrapped as is under "complaintaddapi".
        RequestParamsWrapper<AddComplaintParams> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "complaintaddapi", params);
        return networkApi.complaintaddapi(requestParamsWrapper.getRequestParams());
    }


    @Override
    public Observable<CircleItemResponse> minecircleapi(String pageno, String num) {
        // Returns CircleItemResponse, the same type as circlelistapi and circleexplorecardlistapi,
        // so one entity class parses all three lists.
        Map<String, String> params = new HashMap<>();
        params.put("pageno",pageno );
        params.put("num", num);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "minecircleapi", params);
        return networkApi.minecircleapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> minecircledeleteapi(String rid) {
        // Sends one "rid" key under "minecircledeleteapi" and expects an Empty body.
        Map<String, String> params = new HashMap<>();
        params.put("rid",rid );
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "minecircledeleteapi", params);
        return networkApi.minecircledeleteapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> minecommentdeleteapi(String rid) {
        // Same one-key shape as minecircledeleteapi, under "minecommentdeleteapi".
        Map<String, String> params = new HashMap<>();
        params.put("rid",rid );
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "minecommentdeleteapi", params);
        return networkApi.minecommentdeleteapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<CircleResponse> minecommentapi(String pageno, String num) {
        // Paged with pageno and num, and parsed as CircleResponse.
        Map<String, String> params = new HashMap<>();
        params.put("pageno", pageno);
        params.put("num", num);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "minecommentapi", params);
        return networkApi.minecommentapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<CircleListTagResponse> circlelisttopapi() {
        // Empty map. The result type CircleListTagResponse is shared with circlelistsearchapi.
        Map<String, String> params = new HashMap<>();

        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "circlelisttopapi", params);
        return networkApi.circlelisttopapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<CircleListTagResponse> circlelistsearchapi(String name) {
        // Single "name" key; a null name is stored as a null value rather than left out here.
        Map<String, String> params = new HashMap<>();
        params.put("name",name);

        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "circlelistsearchapi", params);
        return networkApi.circlelistsearchapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<CircleTagResponse> circletagtoplistapi() {
        // Empty-map request parsed as CircleTagResponse, the same type that circletaglistapi
        // returns for its paged list.
        Map<String, String> params = new HashMap<>();

        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "circletagtoplistapi", params);
        return networkApi.circletagtoplistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<CircleStarResponse> circlestartoplistapi() {
        // Empty-map request parsed as CircleStarResponse.
        Map<String, String> params = new HashMap<>();

        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "circlestartoplistapi", params);
        return networkApi.circlestartoplistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<CircleExploreResponse> circleexploretoplistapi(String pageno, String num) {
        // Paged request parsed as CircleExploreResponse, the same type that circleotherhomelistapi
        // returns.
        Map<String, String> params = new HashMap<>();
        params.put("pageno",pageno);
        params.put("num",num);

        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "circleexploretoplistapi", params);
        return networkApi.circleexploretoplistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<CircleTagResponse> circletaglistapi(String pageno, String num) {
        // Paged version of the tag list, with the same CircleTagResponse result type as
        // circletagtoplistapi.
        Map<String, String> params = new HashMap<>();
        params.put("pageno",pageno);
        params.put("num",num);

        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "circletaglistapi", params);
        return networkApi.circletaglistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<CircleAction> circleactivitytoplistapi() {
        // Empty-map request parsed as CircleAction, the same type that circleactivitylistapi
        // returns with paging.
        Map<String, String> params = new HashMap<>();

        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "circleactivitytoplistapi", params);
        return networkApi.circleactivitytoplistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<CircleItemResponse> circlelistapi(String pageno, String num) {
        // Plain paged list with pageno and num, parsed as CircleItemResponse.
        Map<String, String> params = new HashMap<>();
        params.put("pageno",pageno);
        params.put("num",num);

        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "circlelistapi", params);
        return networkApi.circlelistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<CircleItem> circledetailapi(String rid) {
        // Sends one "rid" key and parses the result as a single CircleItem.
        Map<String, String> params = new HashMap<>();
        params.put("rid",rid);

        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "circledetailapi", params);
        return networkApi.circledetailapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<CircleAction> circleactivitylistapi(String pageno, String num) {
        // Paged counterpart of circleactivitytoplistapi, parsed as CircleAction.
        Map<String, String> params = new HashMap<>();
        params.put("pageno",pageno);
        params.put("num",num);

        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "circleactivitylistapi", params);
        return networkApi.circleactivitylistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<CircleActionDetail> circleactivitydetailapi(String rid) {
        // Sends one "rid" key, parsed as CircleActionDetail.
        Map<String, String> params = new HashMap<>();
        params.put("rid",rid);

        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "circleactivitydetailapi", params);
        return networkApi.circleactivitydetailapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Content> circleactivitydetailcontentapi(String rid) {
        // Same "rid" request shape as circleactivitydetailapi but parsed as Content.
        Map<String, String> params = new HashMap<>();
        params.put("rid",rid);

        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "circleactivitydetailcontentapi", params);
        return networkApi.circleactivitydetailcontentapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> circleactivitysignupapi(String rid, String name, String phone, String num, String remark) {
        // All five values are strings, including num, so a count such as 3 has to be passed as
        // "3".
        Map<String, String> params = new HashMap<>();
        params.put("rid",rid);
        params.put("name",name);
        params.put("phone",phone);
        params.put("num",num);
        params.put("remark",remark);

        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "circleactivitysignupapi", params);
        return networkApi.circleactivitysignupapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<CircleExploreActionList> circleexploreactivitylistapi(String pageno, String num,
                                                                            String activityid) {


        // Paging plus "activityid", parsed as CircleExploreActionList.
        Map<String, String> params = new HashMap<>();
        params.put("pageno",pageno);
        params.put("num",num);
        params.put("activityid",activityid);

        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "circleexploreactivitylistapi", params);
        return networkApi.circleexploreactivitylistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<CircleExploreTagList> circleexploretaglistapi(String pageno, String num, String tagid) {
        // Paging plus "tagid". The wrapper variable is named after the method but is an ordinary
        // RequestParamsWrapper.
        Map<String, String> params = new HashMap<>();
        params.put("pageno",pageno);
        params.put("num",num);
        params.put("tagid",tagid);

        RequestParamsWrapper<Map<String, String>> circleexploretaglistapi =
                new RequestParamsWrapper<>(mContext,
                "circleexploretaglistapi", params);

        return networkApi.circleexploretaglistapi(circleexploretaglistapi.getRequestParams());
    }

    @Override
    public Observable<CircleItemResponse> circleexplorecardlistapi(String pageno, String num, String tagid) {
        // Sends the same three keys as circleexploretaglistapi, with a different method name and
        // result type.
        Map<String, String> params = new HashMap<>();
        params.put("pageno",pageno);
        params.put("num",num);
        params.put("tagid",tagid);

        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "circleexplorecardlistapi", params);
        return networkApi.circleexplorecardlistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> circlepraiseapi(String rid,String userid, String type) {
        // Sends rid, userid and type under "circlepraiseapi" and expects an Empty body.
        Map<String, String> params = new HashMap<>();
        params.put("rid",rid);
        params.put("userid",userid);
        params.put("type",type);

        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "circlepraiseapi", params);
        return networkApi.circlepraiseapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<CircleComment> circlecommentapi(String pageno, String num, String rid) {
        // Paging plus the "rid" the comments belong to, parsed as CircleComment.
        Map<String, String> params = new HashMap<>();
        params.put("pageno",pageno);
        params.put("num",num);
        params.put("rid",rid);

        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "circlecommentapi", params);
        return networkApi.circlecommentapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Id> circlesendcommentapi(String rid, String userid, String content) {
        // Returns an Id rather than Empty, so the caller receives whatever identifier the server
        // returns for the new comment.
        Map<String, String> params = new HashMap<>();
        params.put("rid",rid);
        params.put("userid",userid);
        params.put("content",content);

        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "circlesendcommentapi", params);
        return networkApi.circlesendcommentapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Id> circlesendreplyapi(String rid, String suseid, String scontent, String ruserid) {
        // The keys are "suseid", "scontent" and "ruserid", spelled exactly as the server expects,
        // next to "rid".
        Map<String, String> params = new HashMap<>();
        params.put("rid",rid);
        params.put("suseid",suseid);
        params.put("scontent",scontent);
        params.put("ruserid",ruserid);

        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "circlesendreplyapi", params);
        return networkApi.circlesendreplyapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Id> circlepublishtagapi(SendCircleParams params) {

        // SendCircleParams is wrapped unchanged; circlepublishactivityapi takes the same type.
        RequestParamsWrapper<SendCircleParams> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "circlepublishtagapi", params);
        return networkApi.circlepublishtagapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Id> circlepublishactivityapi(SendCircleParams params) {
        // Same SendCircleParams type as circlepublishtagapi, sent under
        // "circlepublishactivityapi", and also returns an Id.
        RequestParamsWrapper<SendCircleParams> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "circlepublishactivityapi", params);
        return networkApi.circlepublishactivityapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<OtherInfo> circleotherhomeapi(String userid) {
        // Single "userid" key, parsed as OtherInfo.
        Map<String, String> params = new HashMap<>();
        params.put("userid",userid);

        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "circleotherhomeapi", params);
        return networkApi.circleotherhomeapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<CircleExploreResponse> circleotherhomelistapi(String pageno, String num, String userid) {
        // Paging plus "userid", parsed as CircleExploreResponse.
        Map<String, String> params = new HashMap<>();
        params.put("pageno",pageno);
        params.put("num",num);
        params.put("userid",userid);

        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "circleotherhomelistapi", params);
        return networkApi.circleotherhomelistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> circleattentionapi(String userid, String type) {
        // Sends userid plus a type string, the same shape as circleusergagapi but under
        // "circleattentionapi".
        Map<String, String> params = new HashMap<>();
        params.put("userid",userid);
        params.put("type",type);

        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "circleattentionapi", params);
        return networkApi.circleattentionapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<VisitorRecordListResponse> visitorrecordapi(String pageno, String num) {
        // Paged request parsed as VisitorRecordListResponse.
        Map<String, String> params = new HashMap<>();
        params.put("pageno",pageno);
        params.put("num",num);

        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "visitorrecordapi", params);
        return networkApi.visitorrecordapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<VisitorRecordResponse> visitorvalidateapi(String visitormsg) {
        // Sends the visitormsg string exactly as given and parses the result as
        // VisitorRecordResponse.
        Map<String, String> params = new HashMap<>();
        params.put("visitormsg",visitormsg);

        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "visitorvalidateapi", params);
        return networkApi.visitorvalidateapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> modifypasswordapi(String oldPassword,String newPassword) {
        // The Java parameters oldPassword and newPassword go out under the lowercase keys
        // "oldpassword" and "newpassword".
        Map<String, String> params = new HashMap<>();
        params.put("oldpassword",oldPassword);
        params.put("newpassword",newPassword);

        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext,
                "modifypasswordapi", params);
        return networkApi.modifypasswordapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<CourierDetailEntity> expresslistapi2(String actiontype, String phone, String rownum,
                                                           String pagenum) {
        // Paging here uses the keys "rownum" and "pagenum", not the "pageno" and "num" of the
        // other lists, so the arguments must be passed in the order actiontype, phone, rownum,
        // pagenum.
        Map<String,String> params = new HashMap<>();
        params.put("actiontype", actiontype);
        params.put("phone", phone);
        params.put("rownum", rownum);
        params.put("pagenum", pagenum);

        RequestParamsWrapper<Map<String,String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "expresslistapi2",params);

        return networkApi.expresslistapi2(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> expressdelapi(String rid) {
        // Sends one "rid" key and expects an Empty body.
        Map<String,String> params = new HashMap<>();
        params.put("rid", rid);

        RequestParamsWrapper<Map<String,String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "expressdelapi",params);
        return networkApi.expressdelapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> expressmodifyapi(String rid, String number, String houseno, String phone) {
        // Sends rid with number, houseno and phone, all as strings, in one map.
        Map<String,String> params = new HashMap<>();
        params.put("rid", rid);
        params.put("number", number);
        params.put("houseno", houseno);
        params.put("phone", phone);

        RequestParamsWrapper<Map<String,String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "expressmodifyapi",params);

        return networkApi.expressmodifyapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<ExpressMsgEntity> expressaddapi2(String phone, String expressno, String housecode) {
        // Sends phone, expressno and housecode and parses the result as ExpressMsgEntity.
        Map<String,String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("expressno", expressno);
        params.put("housecode",housecode);

        RequestParamsWrapper<Map<String,String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "expressaddapi2",params);

        return networkApi.expressaddapi2(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<ExpressSearchEntity> expresssearchapi2(String takepwd, String takehouse) {
        // Sends "takepwd" and "takehouse". The result type ExpressSearchEntity is shared with
        // expressnosearchapi.
        Map<String,String> params = new HashMap<>();
        params.put("takepwd", takepwd);
        params.put("takehouse", takehouse);

        RequestParamsWrapper<Map<String,String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "expresssearchapi2",params);

        return networkApi.expresssearchapi2(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> expressconfirmapi(String rid, String takeflag) {
        // Sends rid plus a "takeflag" string and expects an Empty body.
        Map<String,String> params = new HashMap<>();
        params.put("rid", rid);
        params.put("takeflag", takeflag);

        RequestParamsWrapper<Map<String,String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "expressconfirmapi",params);

        return networkApi.expressconfirmapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<ExpressSearchEntity> expressnosearchapi(String number) {
        // Single "number" key, parsed into the same ExpressSearchEntity as expresssearchapi2.
        Map<String,String> params = new HashMap<>();
        params.put("number", number);

        RequestParamsWrapper<Map<String,String>> requestParamsWrapper=new RequestParamsWrapper<>(mContext,
                "expressnosearchapi",params);

        return networkApi.expressnosearchapi(requestParamsWrapper.getRequestParams());
    }
}
