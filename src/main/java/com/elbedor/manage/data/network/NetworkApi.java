/*
 * Declares the Retrofit client for the app's form-encoded backend. A Retrofit instance turns the
 * interface into a proxy, resolves each relative path against its base URL and decodes the reply
 * into the declared entity type. Every method has the same shape: it is a form-encoded POST to one
 * of a few service paths, takes a single string map as the body, and returns an rx Observable.
 * Many methods share both a path and a signature, so the request itself differs only by the map
 * contents. Callers must therefore put whatever tells the server which operation they want into
 * that map.
 */
package com.elbedor.manage.data.network;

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

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Callers never implement this interface; they get it from Retrofit.create. With the RxJava 1 call
 * adapter, each returned Observable is cold. The HTTP call runs once per subscription, so
 * subscribing twice sends the request twice, and unsubscribing cancels the call in flight. A
 * non-2xx status arrives as an error rather than as an entity.
 */
public interface NetworkApi {
    /**
     * FormUrlEncoded and FieldMap together send each map entry as one name=value pair in an
     * application/x-www-form-urlencoded body, in the map's iteration order. Retrofit rejects a
     * null map, a null key or a null value with IllegalArgumentException before any request leaves
     * the device, so callers should drop absent parameters rather than put null.
     */
    @FormUrlEncoded
    @POST("serviceuser")
    Observable<CommunityResponse> homepagecommunityapi(@FieldMap Map<String, String> params);

    /**
     * This call and the next post to the same path and decode into the same UserResponse type, so
     * on the wire they differ only by the fields the caller supplies. Any shared response handling
     * can treat the two results the same way.
     */
    @FormUrlEncoded
    @POST("serviceuser")
    Observable<UserResponse> loginapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("serviceuser")
    Observable<UserResponse> loginautoapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("serviceuser")
    Observable<ModulesResponse> modulelistapi(@FieldMap Map<String, String> params);

    /**
     * The three explore calls below post to "servicecircle" and each decode into a different
     * entity. Which of these shapes the server returns depends on the fields sent, so the method a
     * caller picks must match the parameters it puts in the map.
     */
    @FormUrlEncoded
    @POST("servicecircle")
    Observable<CircleExploreResponse> circleexploretoplistapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicecircle")
    Observable<CircleExploreActionList> circleexploreactivitylistapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicecircle")
    Observable<CircleExploreTagList> circleexploretaglistapi(@FieldMap Map<String, String> params);

    /**
     * The Empty result means the caller learns only whether the request succeeded or failed.
     * Whatever data the reply carries is decoded into that type and not exposed through this
     * method.
     */
    @FormUrlEncoded
    @POST("servicecircle")
    Observable<Empty> circlepraiseapi(@FieldMap Map<String, String> params);

    /**
     * This posts to "servicemessage" rather than "servicecircle" even though the data concerns
     * circle posts. Moving it to another path would change which backend service receives the
     * request.
     */
    @FormUrlEncoded
    @POST("servicemessage")
    Observable<MsgResponse> messagecirclepraiselistapi(@FieldMap Map<String, String> params);

    /**
     * Comment and reply creation both return an Id. That lets the caller refer to the new record,
     * for example for a later delete call, without fetching the list again.
     */
    @FormUrlEncoded
    @POST("servicecircle")
    Observable<Id> circlesendcommentapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicecircle")
    Observable<Id> circlesendreplyapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicecircle")
    Observable<OtherInfo> circleotherhomeapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicecircle")
    Observable<CircleExploreResponse> circleotherhomelistapi(@FieldMap Map<String, String> params);

    /**
     * This call posts to "servicemine" but decodes into the same CircleItemResponse as the circle
     * list and explore-card calls. Any list-display code built on that type can therefore render
     * both a user's own posts and the public feed.
     */
    @FormUrlEncoded
    @POST("servicemine")
    Observable<CircleItemResponse> minecircleapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicecircle")
    Observable<CircleItemResponse> circlelistapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicecircle")
    Observable<CircleStarResponse> circlestartoplistapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicecircle")
    Observable<CircleListTagResponse> circlelistsearchapi(@FieldMap Map<String, String> params);

    /**
     * The building and house lookups are sent to "serviceuser", not to an inspection path. They
     * return the plain BuildingResponse and HousesResponse types, which differ from the
     * BuildingsResponse and detail types used by the inspection-group calls further down.
     */
    @FormUrlEncoded
    @POST("serviceuser")
    Observable<BuildingResponse> communitybuildingslistapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("serviceuser")
    Observable<HousesResponse> communityhouselistapi(@FieldMap Map<String, String> params);

    /**
     * The pending and full inspection lists share the InspectionListResponse type. A screen can
     * therefore swap between them by changing only the method and the parameters while keeping the
     * same parsing and adapter code.
     */
    @FormUrlEncoded
    @POST("serviceinspectionhouse")
    Observable<InspectionListResponse> inspectionhousependinglistapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("serviceinspectionhouse")
    Observable<InspectionListResponse> inspectionhouselistapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("serviceinspectionhouse")
    Observable<DispatchingResponse> inspectionrolelistapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("serviceinspectionhouse")
    Observable<InspectDetailResponse> inspectionhousedetailapi(@FieldMap Map<String, String> params);

    /**
     * The handleofNN variants on this path all have identical signatures and return Empty. The
     * only thing distinguishing them in the request is the parameter map, so the caller must pair
     * each method with the fields its operation needs.
     */
    @FormUrlEncoded
    @POST("serviceinspectionhouse")
    Observable<Empty> inspectionhousehandleof03api(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("serviceinspectionhouse")
    Observable<Empty> inspectionhousehandleof05api(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("serviceinspectionhouse")
    Observable<Empty> inspectionhousehandleof01api(@FieldMap Map<String, String> params);

    /**
     * Content is the result type here and also for the complaint add, repair add, activity content
     * and group success calls. Code that reads a Content reply can be shared across all of them.
     */
    @FormUrlEncoded
    @POST("serviceinspectionhouse")
    Observable<Content> inspectionsuccesstapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("serviceinspectionhouse")
    Observable<HouseApprovedResponse> inspectionsuccesssearchlistapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("serviceinspectiongroup")
    Observable<Empty> inspectiongrouphandleof05api(@FieldMap Map<String, String> params);

    /**
     * The complaint calls mirror the repair calls on "servicerepair": a type list, add, list,
     * detail and numbered handle steps. The two groups share DispatchingResponse,
     * RepairComplainTypeResponse, RepairsComplainsResponse and RepairComplainDetailResponse, so
     * one detail screen can parse either kind of reply.
     */
    @FormUrlEncoded
    @POST("servicecomplain")
    Observable<Empty> complainhandleof03api(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicecomplain")
    Observable<DispatchingResponse> complainmanlistapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicecomplain")
    Observable<RepairComplainTypeResponse> complaintypelistapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicecomplain")
    Observable<Content> complaintaddapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicecomplain")
    Observable<RepairsComplainsResponse> complainlistapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicecomplain")
    Observable<RepairComplainDetailResponse> complaindetailapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicecomplain")
    Observable<Empty> complainhandleof01api(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicecomplain")
    Observable<Empty> complainhandleof00api(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicecomplain")
    Observable<Empty> complainhandleof02api(@FieldMap Map<String, String> params);

    /**
     * The worker list decodes into DispatchingResponse, the same type as the complaint staff list
     * and both inspection role lists. In contrast, repairmanlistapi below returns
     * RepairComplainManResponse, so the two staff lookups on this path are not interchangeable.
     */
    @FormUrlEncoded
    @POST("servicerepair")
    Observable<DispatchingResponse> workermanlistapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicerepair")
    Observable<RepairComplainTypeResponse> repairtypelistapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicerepair")
    Observable<Content> repairaddapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicerepair")
    Observable<RepairsComplainsResponse> repairlistapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicerepair")
    Observable<RepairComplainDetailResponse> repairdetailapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicerepair")
    Observable<Empty> repairhandleof03api(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicerepair")
    Observable<Empty> repairhandleof00api(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicerepair")
    Observable<Empty> repairhandleof01api(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicerepair")
    Observable<Empty> repairhandleof02api(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicerepair")
    Observable<RepairComplainManResponse> repairmanlistapi(@FieldMap Map<String, String> params);

    /**
     * Assigning a worker returns only success or failure. The caller has to fetch the detail again
     * to see the updated assignment.
     */
    @FormUrlEncoded
    @POST("servicerepair")
    Observable<Empty> arrangeworkerapi(@FieldMap Map<String, String> params);

    /**
     * The "servicemine" calls read and change the signed-in user's profile, posts, comments,
     * follows and phone number. Apart from the homepage, attention list and comment list, they all
     * return Empty.
     */
    @FormUrlEncoded
    @POST("servicemine")
    Observable<UserInfoResponse> minehomepageapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicemine")
    Observable<Empty> minemodifyapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicemine")
    Observable<AttentionResponse> mineattentionlistapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicemine")
    Observable<Empty> minecircledeleteapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicemine")
    Observable<Empty> minecommentdeleteapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicemine")
    Observable<Empty> minephonemodifyapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicemine")
    Observable<CircleResponse> minecommentapi(@FieldMap Map<String, String> params);

    /**
     * The detail and comment lookups return the bare CircleItem and CircleComment entities rather
     * than a wrapping response type. Callers therefore get a single record or its comments
     * directly from the decoded body.
     */
    @FormUrlEncoded
    @POST("servicecircle")
    Observable<CircleItem> circledetailapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicecircle")
    Observable<CircleComment> circlecommentapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicecircle")
    Observable<CircleListTagResponse> circlelisttopapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicecircle")
    Observable<CircleTagResponse> circletagtoplistapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicecircle")
    Observable<CircleTagResponse> circletaglistapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicecircle")
    Observable<CircleItemResponse> circleexplorecardlistapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicecircle")
    Observable<CircleActionDetail> circleactivitydetailapi(@FieldMap Map<String, String> params);

    /**
     * Publishing an activity or a tag returns an Id, just as posting a comment does. Signing up
     * for an activity returns Empty, so no record identifier comes back to the caller.
     */
    @FormUrlEncoded
    @POST("servicecircle")
    Observable<Id> circlepublishactivityapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicecircle")
    Observable<Empty> circleactivitysignupapi(@FieldMap Map<String, String> params);

    /**
     * The activity list and the activity top list both decode into CircleAction. That is a
     * different type from the CircleExploreActionList returned by the explore activity list above,
     * even though all three requests go to the same path.
     */
    @FormUrlEncoded
    @POST("servicecircle")
    Observable<CircleAction> circleactivitylistapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicecircle")
    Observable<Content> circleactivitydetailcontentapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicecircle")
    Observable<CircleAction> circleactivitytoplistapi(@FieldMap Map<String, String> params);

    /**
     * The moderation-style actions that follow (delete comment, attention, essence, top, gag,
     * hide) each return Empty. Their effect can only be observed by reloading the affected list or
     * detail.
     */
    @FormUrlEncoded
    @POST("servicecircle")
    Observable<Empty> circledeletecommentapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicecircle")
    Observable<Id> circlepublishtagapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicecircle")
    Observable<Empty> circleattentionapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicecircle")
    Observable<Empty> circleessenceapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicecircle")
    Observable<Empty> circletopapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicecircle")
    Observable<Empty> circleusergagapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicecircle")
    Observable<Empty> circlehideapi(@FieldMap Map<String, String> params);

    /**
     * Both comment-message calls post to "servicemessage", but this one yields MsgResponse while
     * messagetypecirclecommentlistapi further down yields MessageCircleResponse. The same kind of
     * request can therefore arrive in two different entity shapes, depending on which method is
     * called.
     */
    @FormUrlEncoded
    @POST("servicemessage")
    Observable<MsgResponse> messagecirclecommentlistapi(@FieldMap Map<String, String> params);

    /**
     * Notice list and detail are split across NoticeResponse and NoticeDetailResponse. The detail
     * request needs whatever key from the list the server expects, passed back in the map.
     */
    @FormUrlEncoded
    @POST("servicenotice")
    Observable<NoticeResponse> noticelistapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicenotice")
    Observable<NoticeDetailResponse> noticedetailapi(@FieldMap Map<String, String> params);

    /**
     * Visitor record listing and validation post to "servicevisitor" and return separate list and
     * single-record types.
     */
    @FormUrlEncoded
    @POST("servicevisitor")
    Observable<VisitorRecordListResponse> visitorrecordapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicevisitor")
    Observable<VisitorRecordResponse> visitorvalidateapi(@FieldMap Map<String, String> params);

    /**
     * The two password-recovery calls return Empty and share the "serviceuser" path with login. A
     * failed validation can surface only as an Observable error or as content inside the Empty
     * reply, not as a typed field.
     */
    @FormUrlEncoded
    @POST("serviceuser")
    Observable<Empty> pwdfindfinishapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("serviceuser")
    Observable<Empty> pwdfindvalidateapi(@FieldMap Map<String, String> params);

    /**
     * The unread query returns MsgNoTreaResponse. That is separate from MsgNum, which
     * messagenotreadapi at the end of this interface returns for what is also an unread request on
     * the same path.
     */
    @FormUrlEncoded
    @POST("servicemessage")
    Observable<MessageResponse> messagetypelistapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicemessage")
    Observable<MsgNoTreaResponse> messagetypenotreadapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicemessage")
    Observable<MessageCircleResponse> messagetypecirclepraiselistapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicemessage")
    Observable<MessageCircleResponse> messagetypecirclecommentlistapi(@FieldMap Map<String, String> params);

    /**
     * The express calls all post to "express". Number search and expresssearchapi2 both decode
     * into ExpressSearchEntity, while modify, delete and confirm return only Empty.
     */
    @FormUrlEncoded
    @POST("express")
    Observable<ExpressSearchEntity> expressnosearchapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("express")
    Observable<Empty> expressmodifyapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("express")
    Observable<Empty> expressdelapi(@FieldMap Map<String, String> params);

    /**
     * The list call returns CourierDetailEntity and the add call returns ExpressMsgEntity, so the
     * add reply cannot be fed straight into the list display.
     */
    @FormUrlEncoded
    @POST("express")
    Observable<CourierDetailEntity> expresslistapi2(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("express")
    Observable<ExpressMsgEntity> expressaddapi2(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("express")
    Observable<Empty> expressconfirmapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("express")
    Observable<ExpressSearchEntity> expresssearchapi2(@FieldMap Map<String, String> params);

    /**
     * The seller calls accept, refuse and hand over orders. Accept, refuse and self-pickup
     * acceptance all decode into StoreReciviceDistributionResponse, while the order list, order
     * detail and delivery submission each have their own type.
     */
    @FormUrlEncoded
    @POST("seller")
    Observable<OrderListResponse> sellershopsublistapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("seller")
    Observable<OrderDetailResponse> sellershopsubdetailapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("seller")
    Observable<DistributionResponse> sellertakeoutuserapi(@FieldMap Map<String, String> params);

    /**
     * The distributor accept, refuse and send-out calls below reuse this
     * StoreReciviceDistributionResponse type, so one result handler can serve both the seller and
     * the distributor order actions.
     */
    @FormUrlEncoded
    @POST("seller")
    Observable<StoreReciviceDistributionResponse> sellerordertakingapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("seller")
    Observable<StoreReciviceDistributionResponse> sellerorderrefuseapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("seller")
    Observable<StoreReciviceDistributionResponse> sellerorderselftakingapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("seller")
    Observable<Empty> sellershoporderselfedapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("seller")
    Observable<CommitOrderResponse> sellerdeliveryshopsubapi(@FieldMap Map<String, String> params);

    /**
     * The distributor calls list orders, query amounts and show order detail. DistrbutorResponse
     * and DisOrderDetailResponse are separate from the seller's list and detail types, even though
     * the actions on them decode alike.
     */
    @FormUrlEncoded
    @POST("distributor")
    Observable<DistrbutorResponse> distributorshopsublistapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("distributor")
    Observable<SearchMoneyResponse> distributorsearchmoneyapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("distributor")
    Observable<DisOrderDetailResponse> distributorshopsubdetailapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("distributor")
    Observable<StoreReciviceDistributionResponse> distributororderrefuseapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("distributor")
    Observable<StoreReciviceDistributionResponse> distributorordertakingapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("distributor")
    Observable<StoreReciviceDistributionResponse> distributorordersendoutapi(@FieldMap Map<String, String> params);

    /**
     * Changing the password goes through "servicesetting", not "serviceuser", unlike the recovery
     * calls. Both only report success or failure.
     */
    @FormUrlEncoded
    @POST("servicesetting")
    Observable<Empty> modifypasswordapi(@FieldMap Map<String, String> params);

    /**
     * The SMS validation call returns Empty, so any code or token the server issues is not
     * available to callers through this method.
     */
    @FormUrlEncoded
    @POST("serviceuser")
    Observable<Empty> smsvalidatorapi(@FieldMap Map<String, String> params);

    /**
     * Adding a house inspection and adding a group inspection go to different paths,
     * "serviceinspectionhouse" and "serviceinspectiongroup". They are separate backend operations,
     * even though both return Empty.
     */
    @FormUrlEncoded
    @POST("serviceinspectionhouse")
    Observable<Empty> inspectionhouseaddapi(@FieldMap Map<String, String> params);

    /**
     * The group inspection calls below largely repeat the house inspection set on their own path,
     * with role list, success, pending list, list, detail and numbered handle steps. They reuse
     * DispatchingResponse, Content, InspectionListResponse and InspectDetailResponse.
     */
    @FormUrlEncoded
    @POST("serviceinspectiongroup")
    Observable<Empty> inspectiongroupaddapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("serviceinspectiongroup")
    Observable<DispatchingResponse> inspectiongrouprolelistapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("serviceinspectiongroup")
    Observable<Empty> inspectiongroupupdateapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("serviceinspectiongroup")
    Observable<Content> inspectiongroupsuccesstapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("serviceinspectiongroup")
    Observable<Empty> inspectiongrouphandleof03api(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("serviceinspectiongroup")
    Observable<InspectionListResponse> inspectiongrouppendinglistapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("serviceinspectiongroup")
    Observable<InspectionListResponse> inspectiongrouplistapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("serviceinspectiongroup")
    Observable<InspectDetailResponse> inspectiongroupdetailapi(@FieldMap Map<String, String> params);

    /**
     * The version check posts to "servicesetting" and decodes into VersionResponse. Comparing the
     * result with the installed build is up to the caller.
     */
    @FormUrlEncoded
    @POST("servicesetting")
    Observable<VersionResponse> settingversioneapi(@FieldMap Map<String, String> params);

    /**
     * The three lookups that follow return building, building-detail and unit-detail types.
     * Narrowing a request from building to unit to house means passing keys from one reply into
     * the next request's map; this interface enforces no order between them.
     */
    @FormUrlEncoded
    @POST("serviceinspectiongroup")
    Observable<BuildingsResponse> inspectiongroupbuildinglistapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("serviceinspectiongroup")
    Observable<BuildingDetailResponse> inspectiongroupbuildingunitlistapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("serviceinspectiongroup")
    Observable<UnitDetailResponse> inspectiongroupunithouselistapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("serviceinspectiongroup")
    Observable<Empty> inspectiongrouphandleof02api(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("serviceinspectiongroup")
    Observable<Empty> inspectiongrouphandleof01api(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("serviceinspectiongroup")
    Observable<Empty> inspectiongroupreleaseapi(@FieldMap Map<String, String> params);

    /**
     * This call is named for houses but posts to "serviceinspectiongroup" and decodes into
     * PartResponse. Sending it elsewhere would reach a different service.
     */
    @FormUrlEncoded
    @POST("serviceinspectiongroup")
    Observable<PartResponse> inspectionhousetypeapi(@FieldMap Map<String, String> params);

    /**
     * The repair status lookup returns RepairStatus. The numbered repair handle calls that follow
     * return only Empty, so a caller wanting the new state after one of them must query status or
     * detail again.
     */
    @FormUrlEncoded
    @POST("servicerepair")
    Observable<RepairStatus> repairstatusapi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("serviceinspectionhouse")
    Observable<Empty> inspectionhousehandleof07api(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("serviceinspectionhouse")
    Observable<Empty> inspectionhousehandleof00api(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("serviceinspectionhouse")
    Observable<Empty> inspectionhousehandleof02api(@FieldMap Map<String, String> params);

    /**
     * Together with the earlier repairhandleofNN methods, these extend the set of same-signature
     * Empty calls on "servicerepair". As with the others, only the parameter map tells them apart
     * in the request.
     */
    @FormUrlEncoded
    @POST("servicerepair")
    Observable<Empty> repairhandleof10api(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicerepair")
    Observable<Empty> repairhandleof11api(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicerepair")
    Observable<Empty> repairhandleof04api(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicerepair")
    Observable<Empty> repairhandleof05api(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicerepair")
    Observable<Empty> repairhandleof06api(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("servicerepair")
    Observable<Empty> repairhandleof07api(@FieldMap Map<String, String> params);

    /**
     * The unread count call posts to "servicemessage" and decodes into MsgNum, a separate type
     * from the MsgNoTreaResponse returned by messagetypenotreadapi.
     */
    @FormUrlEncoded
    @POST("servicemessage")
    Observable<MsgNum> messagenotreadapi(@FieldMap Map<String, String> params);

}
