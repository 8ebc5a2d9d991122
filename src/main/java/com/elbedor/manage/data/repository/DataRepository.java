/*
 * Implements Repository as a pass-through layer: each overridden method asks the injected
 * DataSourceFactory for its REST data source at call time and returns that source's same-named
 * Observable, with the arguments forwarded unchanged and in the same order. The class holds no
 * per-call state; its only state is two final fields set by the constructor, which it never
 * reassigns. No method subscribes, transforms, caches, retries or schedules anything, so
 * subscription, threading and error handling belong to the caller. Construction through injection
 * must come first, because every method dereferences mDataSourceFactory.
 */
package com.elbedor.manage.data.repository;

import android.content.Context;

import com.elbedor.manage.data.datasource.DataSourceFactory;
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
import com.xitaiinfo.library.injections.ForApplication;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

/**
 * Singleton scope means the injector hands one shared instance to all its clients, so the fields
 * below are read by every caller; both are final and this class never reassigns them.
 */
@Singleton
public class DataRepository implements Repository {


    /**
     * Supplies the data source for every request; it is queried again on each call rather than the
     * created source being kept, so whatever createRestDataSource returns at call time serves that
     * request.
     */
    private final DataSourceFactory mDataSourceFactory;
    private final Context mContext;

    /**
     * javax.inject constructor injection: both dependencies come from the injection graph, with
     * the Context chosen by the ForApplication qualifier.
     */
    @Inject
    public DataRepository(@ForApplication Context context, DataSourceFactory dataSourceFactory) {
        this.mDataSourceFactory = dataSourceFactory;
        this.mContext = context;
        // Verbose log on creation; under singleton scoping it should appear once per scoping
        // component, so repeated lines point to repeated component creation.
        Timber.v("new DataRepository");
    }

    /**
     * Forwards the order id string untouched; callers receive an Empty emission rather than order
     * data from this request.
     */
    @Override
    public Observable<Empty> sellershoporderselfedapi(String orderid) {
        return mDataSourceFactory.createRestDataSource().sellershoporderselfedapi(orderid);
    }

    /**
     * Both time bounds are plain strings passed as received; this layer imposes no format or
     * ordering between starttime and endtime, so an inverted range reaches the data source as is.
     */
    @Override
    public Observable<SearchMoneyResponse> distributorsearchmoneyapi(String starttime, String endtime) {
        return mDataSourceFactory.createRestDataSource().distributorsearchmoneyapi(starttime,endtime);
    }

    /**
     * Single order id forwarded; it shares the StoreReciviceDistributionResponse result type with
     * the refuse and taking calls below, so one handler can consume all three.
     */
    @Override
    public Observable<StoreReciviceDistributionResponse> distributorordersendoutapi(String orderid) {
        return mDataSourceFactory.createRestDataSource().distributorordersendoutapi(orderid);
    }

    /**
     * Takes the remark as a separate string, unlike sellerorderrefuseapi, which receives a
     * RefuseOrderPrams object; keep orderid before remark, as both are Strings and a swap would
     * still compile.
     */
    @Override
    public Observable<StoreReciviceDistributionResponse> distributororderrefuseapi(String orderid,String remark) {
        return mDataSourceFactory.createRestDataSource().distributororderrefuseapi(orderid,remark);
    }

    /**
     * Same shape as distributorordersendoutapi: one order id in, a
     * StoreReciviceDistributionResponse stream out, with no local checks.
     */
    @Override
    public Observable<StoreReciviceDistributionResponse> distributorordertakingapi(String orderid) {
        return mDataSourceFactory.createRestDataSource().distributorordertakingapi(orderid);
    }

    /**
     * Detail lookup by order id; a null or empty id is not screened here and goes straight to the
     * REST data source.
     */
    @Override
    public Observable<DisOrderDetailResponse> distributorshopsubdetailapi(String orderid) {
        return mDataSourceFactory.createRestDataSource().distributorshopsubdetailapi(orderid);
    }

    /**
     * The GetDistributorListParams reference is forwarded as given; this method neither copies nor
     * validates it.
     */
    @Override
    public Observable<DistrbutorResponse> distributorshopsublistapi(GetDistributorListParams params) {
        return mDataSourceFactory.createRestDataSource().distributorshopsublistapi(params);
    }

    /**
     * Submits a CommitOrderParams object and yields a CommitOrderResponse; building the request
     * from that object is left entirely to the data source.
     */
    @Override
    public Observable<CommitOrderResponse> sellerdeliveryshopsubapi(CommitOrderParams params) {
        return mDataSourceFactory.createRestDataSource().sellerdeliveryshopsubapi(params);
    }

    /**
     * Listing driven entirely by the GetDistributionListParams fields; nothing here fills in
     * defaults for fields the caller left unset.
     */
    @Override
    public Observable<DistributionResponse> sellertakeoutuserapi(GetDistributionListParams params) {
        return mDataSourceFactory.createRestDataSource().sellertakeoutuserapi(params);
    }

    /**
     * Refusal on this side goes through a RefuseOrderPrams object, whereas
     * distributororderrefuseapi takes orderid and remark strings.
     */
    @Override
    public Observable<StoreReciviceDistributionResponse> sellerorderrefuseapi(RefuseOrderPrams prams) {
        return mDataSourceFactory.createRestDataSource().sellerorderrefuseapi(prams);
    }

    /**
     * This method and sellerordertakingapi take the same StoreReciviceDistributionParams type and
     * return the same response type; only the data-source method differs, so passing the object to
     * the wrong one compiles without complaint.
     */
    @Override
    public Observable<StoreReciviceDistributionResponse> sellerorderselftakingapi(StoreReciviceDistributionParams params) {
        return mDataSourceFactory.createRestDataSource().sellerorderselftakingapi(params);
    }

    /**
     * Counterpart of sellerorderselftakingapi with an identical signature; see the note there.
     */
    @Override
    public Observable<StoreReciviceDistributionResponse> sellerordertakingapi(StoreReciviceDistributionParams params) {
        return mDataSourceFactory.createRestDataSource().sellerordertakingapi(params);
    }

    /**
     * Returns OrderDetailResponse, a different type from the DisOrderDetailResponse that
     * distributorshopsubdetailapi returns for an order id.
     */
    @Override
    public Observable<OrderDetailResponse> sellershopsubdetailapi(String orderId) {
        return mDataSourceFactory.createRestDataSource().sellershopsubdetailapi(orderId);
    }

    /**
     * List request described by a GetOderListParams object, forwarded as is.
     */
    @Override
    public Observable<OrderListResponse> sellershopsublistapi(GetOderListParams params) {
        return mDataSourceFactory.createRestDataSource().sellershopsublistapi(params);
    }

    /**
     * Three strings in the order rid, phone, type; since all are Strings, the compiler will not
     * catch a transposed argument at call sites.
     */
    @Override
    public Observable<Empty> smsvalidatorapi(String rid, String phone, String type) {
        return mDataSourceFactory.createRestDataSource().smsvalidatorapi(rid, phone, type);
    }

    /**
     * One community id in, BuildingResponse out; there is no caching in this class, so each call
     * goes back to the data source.
     */
    @Override
    public Observable<BuildingResponse> communitybuildingslistapi(String communityid) {
        return mDataSourceFactory.createRestDataSource().communitybuildingslistapi(communityid);
    }

    /**
     * Keyed by buildingsid and returning HousesResponse; the id string is not checked here.
     */
    @Override
    public Observable<HousesResponse> communityhouselistapi(String buildingsid) {
        return mDataSourceFactory.createRestDataSource().communityhouselistapi(buildingsid);
    }

    /**
     * Credentials and device fields are passed in the order phone, pwd, cidentifier, alias; this
     * class keeps no copy of them and no session state, so keeping the resulting UserResponse is
     * the caller's job.
     */
    @Override
    public Observable<UserResponse> loginapi(String phone, String pwd, String cidentifier, String alias) {
        return mDataSourceFactory.createRestDataSource().loginapi(phone, pwd, cidentifier, alias);
    }

    /**
     * The request carries no arguments from this layer; it returns a ModulesResponse stream
     * directly.
     */
    @Override
    public Observable<ModulesResponse> modulelistapi() {
        return mDataSourceFactory.createRestDataSource().modulelistapi();
    }

    /**
     * Token variant of loginapi with three strings, phone, token and cidentifier, and no alias; it
     * returns the same UserResponse type.
     */
    @Override
    public Observable<UserResponse> loginautoapi(String phone, String token, String cidentifier) {
        return mDataSourceFactory.createRestDataSource().loginautoapi(phone, token, cidentifier);
    }

    /**
     * pwdfindfinishapi takes the same phone and vcode plus pwd between them; this class keeps no
     * state linking the two calls, so any required order between them is up to the caller and the
     * server.
     */
    @Override
    public Observable<Empty> pwdfindvalidateapi(String phone, String vcode) {
        return mDataSourceFactory.createRestDataSource().pwdfindvalidateapi(phone, vcode);
    }

    /**
     * Argument order is phone, pwd, vcode; vcode is last here but second in pwdfindvalidateapi.
     */
    @Override
    public Observable<Empty> pwdfindfinishapi(String phone, String pwd, String vcode) {
        return mDataSourceFactory.createRestDataSource().pwdfindfinishapi(phone, pwd, vcode);
    }

    /**
     * No-argument request returning MsgNoTreaResponse; compare messagenotreadapi, which also takes
     * nothing but returns MsgNum.
     */
    @Override
    public Observable<MsgNoTreaResponse> messagetypenotreadapi() {
        return mDataSourceFactory.createRestDataSource().messagetypenotreadapi();
    }

    /**
     * Paging values are strings: type "1", pageno "2", num "20" are passed exactly as those text
     * values, with no numeric parsing or bounds check here.
     */
    @Override
    public Observable<MessageResponse> messagetypelistapi(String type, String pageno, String num) {
        return mDataSourceFactory.createRestDataSource().messagetypelistapi(type, pageno, num);
    }

    /**
     * pageno precedes num, the usual order in this class; inspectiongrouppendinglistapi and
     * inspectiongrouptoreleaselistapi reverse it.
     */
    @Override
    public Observable<MsgResponse> messagecirclecommentlistapi(String pageno, String num) {
        return mDataSourceFactory.createRestDataSource().messagecirclecommentlistapi(pageno, num);
    }

    /**
     * Same signature and result type as messagecirclecommentlistapi; only the data-source method
     * called differs.
     */
    @Override
    public Observable<MsgResponse> messagecirclepraiselistapi(String pageno, String num) {
        return mDataSourceFactory.createRestDataSource().messagecirclepraiselistapi(pageno, num);
    }

    @Override
    public Observable<MsgNum> messagenotreadapi() {
        return mDataSourceFactory.createRestDataSource().messagenotreadapi();
    }

    /**
     * Profile change as a type and value pair of strings, both forwarded with no check that they
     * belong together.
     */
    @Override
    public Observable<Empty> minemodifyapi(String type, String value) {
        return mDataSourceFactory.createRestDataSource().minemodifyapi(type, value);
    }

    /**
     * Takes the new phone and a vcode; nothing here checks either value.
     */
    @Override
    public Observable<Empty> minephonemodifyapi(String phone, String vcode) {
        return mDataSourceFactory.createRestDataSource().minephonemodifyapi(phone, vcode);
    }

    /**
     * Six arguments in the order param, ispending, buildings, types, pageno, num; the two lists
     * are forwarded by reference, so an empty list and a null list reach the data source as
     * different values and it decides how each is encoded.
     */
    @Override
    public Observable<RepairsComplainsResponse> repairlistapi(String param, String ispending, List<String> buildings,
                                                              List<String> types, String pageno, String num) {
        return mDataSourceFactory.createRestDataSource().repairlistapi(param,ispending,buildings,types,pageno,num);
    }

    /**
     * Detail by rid returning RepairComplainDetailResponse, the same type complaindetailapi
     * returns.
     */
    @Override
    public Observable<RepairComplainDetailResponse> repairdetailapi(String rid) {
        return mDataSourceFactory.createRestDataSource().repairdetailapi(rid);
    }

    /**
     * Community-scoped list; repairmanlistapiByMethod adds a leading method string and returns the
     * same RepairComplainManResponse type.
     */
    @Override
    public Observable<RepairComplainManResponse> repairmanlistapi(String communityid) {
        return mDataSourceFactory.createRestDataSource().repairmanlistapi(communityid);
    }

    /**
     * method comes first, then communityid; both are Strings, so swapping them still compiles.
     */
    @Override
    public Observable<RepairComplainManResponse> repairmanlistapiByMethod(String method, String communityid) {
        return mDataSourceFactory.createRestDataSource().repairmanlistapiByMethod(method, communityid);
    }

    /**
     * Returns DispatchingResponse, unlike repairmanlistapi's RepairComplainManResponse, though
     * both take only a community id.
     */
    @Override
    public Observable<DispatchingResponse> workermanlistapi(String communityid) {
        return mDataSourceFactory.createRestDataSource().workermanlistapi(communityid);
    }

    /**
     * The handlers numbered 00, 02 and 06 share the signature rid, repairmanid, remark, so a call
     * routed to the wrong number compiles and sends the same arguments to a different data-source
     * method.
     */
    @Override
    public Observable<Empty> repairhandleof00api(String rid, String repairmanid, String remark) {
        return mDataSourceFactory.createRestDataSource().repairhandleof00api(rid, repairmanid, remark);
    }

    /**
     * No-argument type list; complaintypelistapi returns the same RepairComplainTypeResponse type.
     */
    @Override
    public Observable<RepairComplainTypeResponse> repairtypelistapi() {
        return mDataSourceFactory.createRestDataSource().repairtypelistapi();
    }

    /**
     * The only numbered repair handler that takes a request object, RepairRequest, instead of
     * separate strings.
     */
    @Override
    public Observable<Empty> repairhandleof01api(RepairRequest repairRequest) {
        return mDataSourceFactory.createRestDataSource().repairhandleof01api(repairRequest);
    }

    /**
     * Same parameters as repairhandleof00api; see the note there.
     */
    @Override
    public Observable<Empty> repairhandleof02api(String rid, String repairmanid, String remark) {
        return mDataSourceFactory.createRestDataSource().repairhandleof02api(rid, repairmanid, remark);
    }

    /**
     * Five arguments, rid, status, remark, userid and photos; repairhandleof12api has the
     * identical signature.
     */
    @Override
    public Observable<Empty> repairhandleof03api(String rid, String status, String remark, String userid, List<String> photos) {
        return mDataSourceFactory.createRestDataSource().repairhandleof03api(rid, status, remark, userid, photos);
    }

    /**
     * Handlers 04, 05, 10, 11 and 13 share rid, status, remark and photos; photos is forwarded as
     * the caller's list, and this method does not copy it.
     */
    @Override
    public Observable<Empty> repairhandleof04api(String rid, String status, String remark, List<String> photos) {
        return mDataSourceFactory.createRestDataSource().repairhandleof04api(rid, status, remark, photos);
    }

    /**
     * Same signature as repairhandleof04api, differing only in the data-source method reached.
     */
    @Override
    public Observable<Empty> repairhandleof05api(String rid, String status, String remark, List<String> photos) {
        return mDataSourceFactory.createRestDataSource().repairhandleof05api(rid, status, remark, photos);
    }

    /**
     * Shares the three-string signature of repairhandleof00api and repairhandleof02api.
     */
    @Override
    public Observable<Empty> repairhandleof06api(String rid, String repairmanid, String remark) {
        return mDataSourceFactory.createRestDataSource().repairhandleof06api(rid, repairmanid, remark);
    }

    /**
     * The only numbered repair handler here with status and remark but no photos list.
     */
    @Override
    public Observable<Empty> repairhandleof07api(String rid, String status, String remark) {
        return mDataSourceFactory.createRestDataSource().repairhandleof07api(rid, status, remark);
    }

    /**
     * Declared before repairhandleof10api but with the same four-argument shape; declaration order
     * has no effect on behaviour.
     */
    @Override
    public Observable<Empty> repairhandleof11api(String rid, String status, String remark, List<String> photos) {
        return mDataSourceFactory.createRestDataSource().repairhandleof11api(rid, status, remark, photos);
    }

    @Override
    public Observable<Empty> repairhandleof10api(String rid, String status, String remark, List<String> photos) {
        return mDataSourceFactory.createRestDataSource().repairhandleof10api(rid, status, remark, photos);
    }

    /**
     * Same shape as repairhandleof03api, including userid placed before photos.
     */
    @Override
    public Observable<Empty> repairhandleof12api(String rid, String status, String remark, String userid, List<String> photos) {
        return mDataSourceFactory.createRestDataSource().repairhandleof12api(rid, status, remark, userid, photos);
    }

    @Override
    public Observable<Empty> repairhandleof13api(String rid, String status, String remark, List<String> photos) {
        return mDataSourceFactory.createRestDataSource().repairhandleof13api(rid, status, remark, photos);
    }

    /**
     * Two lists here, userid holding zero or more ids and photos, while roleid is a single string;
     * the order rid, currentstatus, remark, roleid, userid, photos is kept exactly.
     */
    @Override
    public Observable<Empty> arrangeworkerapi(String rid, String currentstatus, String remark, String roleid, List<String> userid, List<String> photos) {
        return mDataSourceFactory.createRestDataSource().arrangeworkerapi(rid,currentstatus,remark,roleid,userid,photos);
    }

    /**
     * ispending comes before param, the reverse of repairlistapi's param then ispending; both are
     * Strings, so a mix-up compiles. There are no building or type lists here, unlike
     * repairlistapi.
     */
    @Override
    public Observable<RepairsComplainsResponse> complainlistapi(String ispending, String param, String pageno, String num) {
        return mDataSourceFactory.createRestDataSource().complainlistapi(ispending,param,pageno,num);
    }

    @Override
    public Observable<RepairComplainDetailResponse> complaindetailapi(String rid) {
        return mDataSourceFactory.createRestDataSource().complaindetailapi(rid);
    }

    /**
     * Returns DispatchingResponse, the same type as workermanlistapi, for a community id.
     */
    @Override
    public Observable<DispatchingResponse> complainmanlistapi(String communityid) {
        return mDataSourceFactory.createRestDataSource().complainmanlistapi(communityid);
    }

    /**
     * Nine String arguments forwarded positionally: rid, status, assignmanid, assignroleid,
     * ismarkrepair, remark, typeid, typepid, content; with this many same-typed parameters the
     * compiler cannot catch a shifted argument, so call sites must be checked by name.
     */
    @Override
    public Observable<Empty> complainhandleof00api(String rid, String status, String assignmanid, String assignroleid, String ismarkrepair, String remark, String typeid, String typepid, String content) {
        return mDataSourceFactory.createRestDataSource().complainhandleof00api(rid,status,assignmanid,assignroleid,ismarkrepair,remark,typeid,typepid,content);
    }

    /**
     * Handlers 01 and 03 share rid, status, ismarkrepair and remark.
     */
    @Override
    public Observable<Empty> complainhandleof01api(String rid, String status, String ismarkrepair, String remark) {
        return mDataSourceFactory.createRestDataSource().complainhandleof01api(rid, status, ismarkrepair, remark);
    }

    /**
     * assignroleid precedes assignuserid here, the same order inspectiongrouphandleof02api uses.
     */
    @Override
    public Observable<Empty> complainhandleof02api(String rid, String status, String ismarkrepair, String remark, String assignroleid, String assignuserid) {
        return mDataSourceFactory.createRestDataSource().complainhandleof02api(rid,status,ismarkrepair,remark,assignroleid,assignuserid);
    }

    @Override
    public Observable<Empty> complainhandleof03api(String rid, String status, String ismarkrepair, String remark) {
        return mDataSourceFactory.createRestDataSource().complainhandleof03api(rid, status, ismarkrepair, remark);
    }

    @Override
    public Observable<RepairComplainTypeResponse> complaintypelistapi() {
        return mDataSourceFactory.createRestDataSource().complaintypelistapi();
    }

    /**
     * Returns BuildingsResponse, a different type from the BuildingResponse that
     * communitybuildingslistapi returns.
     */
    @Override
    public Observable<BuildingsResponse> inspectiongroupbuildinglistapi() {
        return mDataSourceFactory.createRestDataSource().inspectiongroupbuildinglistapi();
    }

    /**
     * Takes a BuildingRequest object rather than an id string, forwarded as given.
     */
    @Override
    public Observable<BuildingDetailResponse> inspectiongroupbuildingunitlistapi(BuildingRequest buildingRequest) {
        return mDataSourceFactory.createRestDataSource().inspectiongroupbuildingunitlistapi(buildingRequest);
    }

    /**
     * Unit id in, UnitDetailResponse out, with no check on the id.
     */
    @Override
    public Observable<UnitDetailResponse> inspectiongroupunithouselistapi(String unitid) {
        return mDataSourceFactory.createRestDataSource().inspectiongroupunithouselistapi(unitid);
    }

    /**
     * Returns Content rather than Empty, as inspectionsuccesstapi does for the same single rid.
     */
    @Override
    public Observable<Content> inspectiongroupsuccesstapi(String rid) {
        return mDataSourceFactory.createRestDataSource().inspectiongroupsuccesstapi(rid);
    }

    /**
     * num comes before pageno here, unlike most list calls: passing "10" then "1" as the last two
     * arguments sends num "10" and pageno "1", whereas the same values sent to
     * inspectionhousependinglistapi become pageno "10" and num "1". The lists are typed ArrayList,
     * not List.
     */
    @Override
    public Observable<InspectionListResponse> inspectiongrouppendinglistapi(String param, String type, ArrayList<String> buildings, ArrayList<String> types, String num, String pageno) {
        return mDataSourceFactory.createRestDataSource().inspectiongrouppendinglistapi(param,type,buildings,types,num,pageno);
    }

    /**
     * num also comes before pageno here, and there are no param or type strings.
     */
    @Override
    public Observable<InspectionListResponse> inspectiongrouptoreleaselistapi(ArrayList<String> buildings, ArrayList<String> types, String num, String pageno) {
        return mDataSourceFactory.createRestDataSource().inspectiongrouptoreleaselistapi(buildings, types, num, pageno);
    }

    /**
     * The ids list is forwarded as given; an empty list is not short-circuited here and still
     * reaches the data source.
     */
    @Override
    public Observable<Empty> inspectiongroupreleaseapi(List<String> ids) {
        return mDataSourceFactory.createRestDataSource().inspectiongroupreleaseapi(ids);
    }

    /**
     * Order is rid, pageno, num, type, with paging in the middle and type last.
     */
    @Override
    public Observable<InspectionListResponse> inspectiongrouplistapi(String rid, String pageno, String num, String type) {
        return mDataSourceFactory.createRestDataSource().inspectiongrouplistapi(rid,pageno,num,type);
    }

    /**
     * Shares the InspectionAddRequest type with inspectionhouseaddapi; the two differ only in the
     * data-source method called.
     */
    @Override
    public Observable<Empty> inspectiongroupaddapi(InspectionAddRequest inspectionAddRequest) {
        return mDataSourceFactory.createRestDataSource().inspectiongroupaddapi(inspectionAddRequest);
    }

    @Override
    public Observable<Empty> inspectiongroupupdateapi(UpdateHouseProblemParams params) {
        return mDataSourceFactory.createRestDataSource().inspectiongroupupdateapi(params);
    }

    @Override
    public Observable<InspectDetailResponse> inspectiongroupdetailapi(String rid) {
        return mDataSourceFactory.createRestDataSource().inspectiongroupdetailapi(rid);
    }

    /**
     * Group handlers 01 and 05 take rid, remark and photos with no status, while 03 adds status
     * after rid.
     */
    @Override
    public Observable<Empty> inspectiongrouphandleof01api(String rid, String remark, List<String> photos) {
        return mDataSourceFactory.createRestDataSource().inspectiongrouphandleof01api(rid, remark, photos);
    }

    /**
     * No status argument here, unlike inspectionhousehandleof02api, which carries status second.
     */
    @Override
    public Observable<Empty> inspectiongrouphandleof02api(String rid, String remark, String assignroleid, String assignuserid, List<String> photos) {
        return mDataSourceFactory.createRestDataSource().inspectiongrouphandleof02api(rid, remark, assignroleid, assignuserid, photos);
    }

    @Override
    public Observable<Empty> inspectiongrouphandleof03api(String rid, String status, String remark, List<String> photos) {
        return mDataSourceFactory.createRestDataSource().inspectiongrouphandleof03api(rid, status, remark, photos);
    }

    @Override
    public Observable<Empty> inspectiongrouphandleof05api(String rid, String remark, List<String> photos) {
        return mDataSourceFactory.createRestDataSource().inspectiongrouphandleof05api(rid, remark, photos);
    }

    /**
     * Two strings, rid then regtype, returning PartResponse.
     */
    @Override
    public Observable<PartResponse> inspectionhousetypeapi(String rid, String regtype) {
        return mDataSourceFactory.createRestDataSource().inspectionhousetypeapi(rid, regtype);
    }

    @Override
    public Observable<Empty> inspectionhouseaddapi(InspectionAddRequest inspectionAddRequest) {
        return mDataSourceFactory.createRestDataSource().inspectionhouseaddapi(inspectionAddRequest);
    }

    /**
     * Same signature and order as inspectiongrouplistapi, including type after the paging pair.
     */
    @Override
    public Observable<InspectionListResponse> inspectionhouselistapi(String rid, String pageno, String num, String type) {
        return mDataSourceFactory.createRestDataSource().inspectionhouselistapi(rid,pageno,num,type);
    }

    /**
     * pageno precedes num here, the reverse of inspectiongrouppendinglistapi; check the order when
     * copying calls between the two.
     */
    @Override
    public Observable<InspectionListResponse> inspectionhousependinglistapi(String param, String type, ArrayList<String> buildings, ArrayList<String> types, String pageno, String num) {
        return mDataSourceFactory.createRestDataSource().inspectionhousependinglistapi(param,type,buildings,types,pageno,num);
    }

    @Override
    public Observable<InspectDetailResponse> inspectionhousedetailapi(String rid) {
        return mDataSourceFactory.createRestDataSource().inspectionhousedetailapi(rid);
    }

    /**
     * House handlers 00, 01, 03 and 07 share rid, status, remark and photos.
     */
    @Override
    public Observable<Empty> inspectionhousehandleof00api(String rid, String status, String remark, List<String> photos) {
        return mDataSourceFactory.createRestDataSource().inspectionhousehandleof00api(rid, status, remark, photos);
    }

    @Override
    public Observable<Empty> inspectionhousehandleof01api(String rid, String status, String remark, List<String> photos) {
        return mDataSourceFactory.createRestDataSource().inspectionhousehandleof01api(rid, status, remark, photos);
    }

    /**
     * Six arguments, with status second, assignroleid before assignuserid, and photos last.
     */
    @Override
    public Observable<Empty> inspectionhousehandleof02api(String rid, String status, String remark, String assignroleid, String assignuserid, List<String> photos) {
        return mDataSourceFactory.createRestDataSource().inspectionhousehandleof02api(rid, status, remark, assignroleid, assignuserid, photos);
    }

    @Override
    public Observable<Empty> inspectionhousehandleof03api(String rid, String status, String remark, List<String> photos) {
        return mDataSourceFactory.createRestDataSource().inspectionhousehandleof03api(rid, status, remark, photos);
    }

    /**
     * The only house handler here without a status argument.
     */
    @Override
    public Observable<Empty> inspectionhousehandleof05api(String rid, String remark, List<String> photos) {
        return mDataSourceFactory.createRestDataSource().inspectionhousehandleof05api(rid, remark, photos);
    }

    @Override
    public Observable<Empty> inspectionhousehandleof07api(String rid, String status, String remark, List<String> photos) {
        return mDataSourceFactory.createRestDataSource().inspectionhousehandleof07api(rid, status, remark, photos);
    }

    /**
     * circletopapi, circlehideapi and circleessenceapi share rid and type and return Empty; type
     * is forwarded as given, so this layer does not constrain which values are sent.
     */
    @Override
    public Observable<Empty> circletopapi(String rid, String type) {
        return mDataSourceFactory.createRestDataSource().circletopapi(rid,type);
    }

    @Override
    public Observable<Empty> circlehideapi(String rid, String type) {
        return mDataSourceFactory.createRestDataSource().circlehideapi(rid,type);
    }

    @Override
    public Observable<Empty> circleessenceapi(String rid, String type) {
        return mDataSourceFactory.createRestDataSource().circleessenceapi(rid,type);
    }

    /**
     * Keyed by userid rather than rid, but otherwise the same id and type shape as the calls
     * above.
     */
    @Override
    public Observable<Empty> circleusergagapi(String userid, String type) {
        return mDataSourceFactory.createRestDataSource().circleusergagapi(userid,type);
    }

    /**
     * rid then userid, both Strings, so their order matters at call sites.
     */
    @Override
    public Observable<Empty> circledeletecommentapi(String rid, String userid) {
        return mDataSourceFactory.createRestDataSource().circledeletecommentapi(rid,userid);
    }

    /**
     * Two strings, ctype then vnumber; no version comparison happens locally, and the
     * VersionResponse is returned as the data source produces it.
     */
    @Override
    public Observable<VersionResponse> settingversioneapi(String ctype, String vnumber) {
        return mDataSourceFactory.createRestDataSource().settingversioneapi(ctype,vnumber);
    }

    /**
     * Arguments are num, pageno, housename: paging first, with num ahead of pageno.
     */
    @Override
    public Observable<HouseApprovedResponse> inspectionsuccesssearchlistapi(String num, String pageno, String housename) {
        return mDataSourceFactory.createRestDataSource().inspectionsuccesssearchlistapi(num, pageno, housename);
    }

    @Override
    public Observable<Content> inspectionsuccesstapi(String rid) {
        return mDataSourceFactory.createRestDataSource().inspectionsuccesstapi(rid);
    }

    /**
     * This method and inspectionrolelistapi both take a community id and return
     * DispatchingResponse.
     */
    @Override
    public Observable<DispatchingResponse> inspectiongrouprolelistapi(String communityId) {
        return mDataSourceFactory.createRestDataSource().inspectiongrouprolelistapi(communityId);
    }

    @Override
    public Observable<DispatchingResponse> inspectionrolelistapi(String communityId) {
        return mDataSourceFactory.createRestDataSource().inspectionrolelistapi(communityId);
    }

    /**
     * Returns MessageCircleResponse, a different type from messagecirclepraiselistapi's
     * MsgResponse, though both take pageno and num.
     */
    @Override
    public Observable<MessageCircleResponse> messagetypecirclepraiselistapi(String pageno, String num) {
        return mDataSourceFactory.createRestDataSource().messagetypecirclepraiselistapi(pageno,num);
    }

    @Override
    public Observable<MessageCircleResponse> messagetypecirclecommentlistapi(String pageno, String num) {
        return mDataSourceFactory.createRestDataSource().messagetypecirclecommentlistapi(pageno,num);
    }

    @Override
    public Observable<UserInfoResponse> minehomepageapi() {
        return mDataSourceFactory.createRestDataSource().minehomepageapi();
    }

    /**
     * noticetype comes after the paging pair.
     */
    @Override
    public Observable<NoticeResponse> noticelistapi(String pageno, String num, String noticetype) {
        return mDataSourceFactory.createRestDataSource().noticelistapi(pageno,num,noticetype);
    }

    @Override
    public Observable<NoticeDetailResponse> noticedetailapi(String rid) {
        return mDataSourceFactory.createRestDataSource().noticedetailapi(rid);
    }

    @Override
    public Observable<AttentionResponse> mineattentionlistapi() {
        return mDataSourceFactory.createRestDataSource().mineattentionlistapi();
    }

    @Override
    public Observable<CommunityResponse> homepagecommunityapi() {
        return mDataSourceFactory.createRestDataSource().homepagecommunityapi();
    }

    /**
     * Keyed by houseid, returning RepairStatus.
     */
    @Override
    public Observable<RepairStatus> repairstatusapi(String houseid) {
        return mDataSourceFactory.createRestDataSource().repairstatusapi(houseid);
    }

    /**
     * Returns Content, as complaintaddapi does, rather than Empty.
     */
    @Override
    public Observable<Content> repairaddapi(AddRepairParams params) {
        return mDataSourceFactory.createRestDataSource().repairaddapi(params);
    }

    @Override
    public Observable<Content> complaintaddapi(AddComplaintParams params) {
        return mDataSourceFactory.createRestDataSource().complaintaddapi(params);
    }

    /**
     * Returns CircleItemResponse, the same type as circlelistapi and circleexplorecardlistapi.
     */
    @Override
    public Observable<CircleItemResponse> minecircleapi(String pageno, String num) {
        return mDataSourceFactory.createRestDataSource().minecircleapi(pageno,num);
    }

    @Override
    public Observable<Empty> minecircledeleteapi(String rid) {
        return mDataSourceFactory.createRestDataSource().minecircledeleteapi(rid);
    }

    @Override
    public Observable<Empty> minecommentdeleteapi(String rid) {
        return mDataSourceFactory.createRestDataSource().minecommentdeleteapi(rid);
    }

    @Override
    public Observable<CircleResponse> minecommentapi(String pageno, String num) {
        return mDataSourceFactory.createRestDataSource().minecommentapi(pageno,num);
    }

    @Override
    public Observable<CircleListTagResponse> circlelisttopapi() {
        return mDataSourceFactory.createRestDataSource().circlelisttopapi();
    }

    /**
     * The search text is forwarded raw, with no trimming or empty-string check here.
     */
    @Override
    public Observable<CircleListTagResponse> circlelistsearchapi(String name) {
        return mDataSourceFactory.createRestDataSource().circlelistsearchapi(name);
    }

    @Override
    public Observable<CircleTagResponse> circletagtoplistapi() {
        return mDataSourceFactory.createRestDataSource().circletagtoplistapi();
    }

    @Override
    public Observable<CircleStarResponse> circlestartoplistapi() {
        return mDataSourceFactory.createRestDataSource().circlestartoplistapi();
    }

    @Override
    public Observable<CircleExploreResponse> circleexploretoplistapi(String pageno, String num) {
        return mDataSourceFactory.createRestDataSource().circleexploretoplistapi(pageno,num);
    }

    @Override
    public Observable<CircleTagResponse> circletaglistapi(String pageno, String num) {
        return mDataSourceFactory.createRestDataSource().circletaglistapi(pageno,num);
    }

    @Override
    public Observable<CircleAction> circleactivitytoplistapi() {
        return mDataSourceFactory.createRestDataSource().circleactivitytoplistapi();
    }

    @Override
    public Observable<CircleItemResponse> circlelistapi(String pageno, String num) {
        return mDataSourceFactory.createRestDataSource().circlelistapi(pageno,num);
    }

    @Override
    public Observable<CircleItem> circledetailapi(String rid) {
        return mDataSourceFactory.createRestDataSource().circledetailapi(rid);
    }

    @Override
    public Observable<CircleAction> circleactivitylistapi(String pageno, String num) {
        return mDataSourceFactory.createRestDataSource().circleactivitylistapi(pageno,num);
    }

    @Override
    public Observable<CircleActionDetail> circleactivitydetailapi(String rid) {
        return mDataSourceFactory.createRestDataSource().circleactivitydetailapi(rid);
    }

    @Override
    public Observable<Content> circleactivitydetailcontentapi(String rid) {
        return mDataSourceFactory.createRestDataSource().circleactivitydetailcontentapi(rid);
    }

    /**
     * Five strings, rid, name, phone, num, remark; num is a string passed unchanged like the
     * paging counts, with no numeric check.
     */
    @Override
    public Observable<Empty> circleactivitysignupapi(String rid, String name, String phone, String num, String remark) {
        return mDataSourceFactory.createRestDataSource().circleactivitysignupapi(rid,name,phone,num,remark);
    }

    /**
     * The paging pair comes first, then activityid; circleexploretaglistapi and
     * circleexplorecardlistapi put a tagid in the same slot.
     */
    @Override
    public Observable<CircleExploreActionList> circleexploreactivitylistapi(String pageno, String num, String activityid) {
        return mDataSourceFactory.createRestDataSource().circleexploreactivitylistapi(pageno,num,activityid);
    }

    @Override
    public Observable<CircleExploreTagList> circleexploretaglistapi(String pageno, String num, String tagid) {
        return mDataSourceFactory.createRestDataSource().circleexploretaglistapi(pageno,num,tagid);
    }

    @Override
    public Observable<CircleItemResponse> circleexplorecardlistapi(String pageno, String num, String tagid) {
        return mDataSourceFactory.createRestDataSource().circleexplorecardlistapi(pageno,num,tagid);
    }

    /**
     * rid, userid, type, with type forwarded unchecked.
     */
    @Override
    public Observable<Empty> circlepraiseapi(String rid, String userid, String type) {
        return mDataSourceFactory.createRestDataSource().circlepraiseapi(rid,userid,type);
    }

    /**
     * The paging pair comes first and rid last, the reverse of the rid-first calls elsewhere in
     * this class.
     */
    @Override
    public Observable<CircleComment> circlecommentapi(String pageno, String num, String rid) {
        return mDataSourceFactory.createRestDataSource().circlecommentapi(pageno,num,rid);
    }

    /**
     * Returns Id rather than Empty, as do the reply and publish calls below.
     */
    @Override
    public Observable<Id> circlesendcommentapi(String rid, String userid, String content) {
        return mDataSourceFactory.createRestDataSource().circlesendcommentapi(rid,userid,content);
    }

    /**
     * Four strings, rid, suseid, scontent, ruserid; two user ids of the same type sit second and
     * fourth, so their order matters at call sites.
     */
    @Override
    public Observable<Id> circlesendreplyapi(String rid, String suseid, String scontent, String ruserid) {
        return mDataSourceFactory.createRestDataSource().circlesendreplyapi(rid,suseid,scontent,ruserid);
    }

    /**
     * circlepublishtagapi and circlepublishactivityapi take the same SendCircleParams and return
     * Id; the method chosen alone decides which data-source call receives the object.
     */
    @Override
    public Observable<Id> circlepublishtagapi(SendCircleParams params) {
        return mDataSourceFactory.createRestDataSource().circlepublishtagapi(params);
    }

    @Override
    public Observable<Id> circlepublishactivityapi(SendCircleParams params) {
        return mDataSourceFactory.createRestDataSource().circlepublishactivityapi(params);
    }

    @Override
    public Observable<OtherInfo> circleotherhomeapi(String userid) {
        return mDataSourceFactory.createRestDataSource().circleotherhomeapi(userid);
    }

    /**
     * userid comes last, after the paging pair.
     */
    @Override
    public Observable<CircleExploreResponse> circleotherhomelistapi(String pageno, String num, String userid) {
        return mDataSourceFactory.createRestDataSource().circleotherhomelistapi(pageno,num,userid);
    }

    /**
     * Takes userid and type, the same shape as circleusergagapi.
     */
    @Override
    public Observable<Empty> circleattentionapi(String userid, String type) {
        return mDataSourceFactory.createRestDataSource().circleattentionapi(userid,type);
    }

    @Override
    public Observable<VisitorRecordListResponse> visitorrecordapi(String pageno, String num) {
        return mDataSourceFactory.createRestDataSource().visitorrecordapi(pageno,num);
    }

    /**
     * A single visitormsg string forwarded untouched.
     */
    @Override
    public Observable<VisitorRecordResponse> visitorvalidateapi(String visitormsg) {
        return mDataSourceFactory.createRestDataSource().visitorvalidateapi(visitormsg);
    }

    /**
     * oldPassword then newPassword; swapping them still compiles, since both are Strings.
     */
    @Override
    public Observable<Empty> modifypasswordapi(String oldPassword, String newPassword) {
        return mDataSourceFactory.createRestDataSource().modifypasswordapi(oldPassword, newPassword);
    }

    /**
     * The paging names differ here: rownum then pagenum, with actiontype and phone ahead of them.
     */
    @Override
    public Observable<CourierDetailEntity> expresslistapi2(String actiontype, String phone, String rownum, String pagenum) {
        return mDataSourceFactory.createRestDataSource().expresslistapi2(actiontype, phone, rownum, pagenum);
    }

    @Override
    public Observable<Empty> expressdelapi(String rid) {
        return mDataSourceFactory.createRestDataSource().expressdelapi(rid);
    }

    /**
     * rid, number, houseno, phone, all Strings passed positionally.
     */
    @Override
    public Observable<Empty> expressmodifyapi(String rid, String number, String houseno, String phone) {
        return mDataSourceFactory.createRestDataSource().expressmodifyapi(rid, number, houseno, phone);
    }

    /**
     * phone, expressno, housecode in that order, returning ExpressMsgEntity.
     */
    @Override
    public Observable<ExpressMsgEntity> expressaddapi2(String phone, String expressno, String housecode) {
        return mDataSourceFactory.createRestDataSource().expressaddapi2(phone, expressno, housecode);
    }

    /**
     * takepwd then takehouse; returns the same ExpressSearchEntity type as expressnosearchapi.
     */
    @Override
    public Observable<ExpressSearchEntity> expresssearchapi2(String takepwd, String takehouse) {
        return mDataSourceFactory.createRestDataSource().expresssearchapi2(takepwd, takehouse);
    }

    /**
     * takeflag is forwarded as a string, with no local check.
     */
    @Override
    public Observable<Empty> expressconfirmapi(String rid, String takeflag) {
        return mDataSourceFactory.createRestDataSource().expressconfirmapi(rid, takeflag);
    }

    /**
     * Looks up by number alone and returns ExpressSearchEntity, like expresssearchapi2.
     */
    @Override
    public Observable<ExpressSearchEntity> expressnosearchapi(String number) {
        return mDataSourceFactory.createRestDataSource().expressnosearchapi(number);
    }
}
