/*
 * Declares one method per server call for DataRepository and its data sources. Each returns an rx
 * Observable of the reply entity, and none declares a checked exception. Calls whose reply has no
 * data of its own are typed Empty, the publish and comment calls return an Id, and several add and
 * success calls return Content. Most arguments are plain Strings, ids and paging included, so
 * callers format numbers themselves. Similar calls order their arguments differently, and String
 * arguments swapped by mistake still compile, so match each signature exactly.
 */
package com.elbedor.manage.data.repository;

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
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Every call the app makes to its server. DataRepository hands each one to the data source
 * that DataSourceFactory gives; RestDataSource and DBDataSource implement it through DataSource.
 */
public interface Repository {

    /**
     * Takes only the order id; the reply type is Empty, so the caller learns nothing but whether
     * the call succeeded or failed.
     */
    Observable<Empty> sellershoporderselfedapi(String orderid);

    /**
     * Both ends of the period are Strings; this signature sets no format, so callers must send one
     * the server accepts.
     */
    Observable<SearchMoneyResponse> distributorsearchmoneyapi(String starttime, String endtime);

    Observable<StoreReciviceDistributionResponse> distributorordersendoutapi(String orderid);

    /**
     * The three distributor order actions share one reply type; only refusing adds a remark, while
     * sending out and taking need just the order id.
     */
    Observable<StoreReciviceDistributionResponse> distributororderrefuseapi(String orderid,String remark);

    Observable<StoreReciviceDistributionResponse> distributorordertakingapi(String orderid);

    Observable<DisOrderDetailResponse> distributorshopsubdetailapi(String orderid);

    /**
     * The distributor and seller list queries take params objects rather than loose Strings, so a
     * new filter is added to the params class and this signature stays as it is.
     */
    Observable<DistrbutorResponse> distributorshopsublistapi(GetDistributorListParams params);

    Observable<CommitOrderResponse> sellerdeliveryshopsubapi(CommitOrderParams params);

    Observable<DistributionResponse> sellertakeoutuserapi(GetDistributionListParams params);

    /**
     * Takes a RefuseOrderPrams object, whereas the distributor's refuse call above takes the order
     * id and remark as two Strings.
     */
    Observable<StoreReciviceDistributionResponse> sellerorderrefuseapi(RefuseOrderPrams prams);

    Observable<StoreReciviceDistributionResponse> sellerorderselftakingapi(StoreReciviceDistributionParams params);

    /**
     * Self-taking and taking use the same params type and reply type and differ only in which call
     * is made.
     */
    Observable<StoreReciviceDistributionResponse> sellerordertakingapi(StoreReciviceDistributionParams params);

    Observable<OrderDetailResponse> sellershopsubdetailapi(String orderId);

    Observable<OrderListResponse> sellershopsublistapi(GetOderListParams params);

    /**
     * Three Strings in the order rid, phone, type.
     */
    Observable<Empty> smsvalidatorapi(String rid, String phone, String type);

    Observable<BuildingResponse> communitybuildingslistapi(String communityid);

    Observable<HousesResponse> communityhouselistapi(String buildingsid);

    Observable<UserResponse> loginapi(String phone, String pwd, String cidentifier, String alias);

    Observable<ModulesResponse> modulelistapi();

    /**
     * Same reply type as loginapi, but takes a token where loginapi takes a password, and no
     * alias.
     */
    Observable<UserResponse> loginautoapi(String phone, String token, String cidentifier);

    Observable<Empty> pwdfindvalidateapi(String phone, String vcode);

    /**
     * Both recovery calls take the phone and vcode; this one also takes the new pwd, between the
     * two.
     */
    Observable<Empty> pwdfindfinishapi(String phone, String pwd, String vcode);

    Observable<MsgNoTreaResponse> messagetypenotreadapi();

    /**
     * Paging comes as Strings, page number first and page size second, for example pageno "1" and
     * num "20"; most list calls below keep this pair.
     */
    Observable<MessageResponse> messagetypelistapi(String type, String pageno, String num);

    Observable<MsgResponse> messagecirclecommentlistapi(String pageno, String num);

    Observable<MsgResponse> messagecirclepraiselistapi(String pageno, String num);

    Observable<MsgNum> messagenotreadapi();

    Observable<Empty> minemodifyapi(String type, String value);

    Observable<Empty> minephonemodifyapi(String phone, String vcode);

    /**
     * param comes before ispending here, while complainlistapi puts ispending first; the building
     * and type filters are Lists of Strings.
     */
    Observable<RepairsComplainsResponse> repairlistapi(String param, String ispending, List<String> buildings, List<String> types, String pageno, String num);

    Observable<RepairComplainDetailResponse> repairdetailapi(String rid);

    Observable<RepairComplainManResponse> repairmanlistapi(String communityid);

    /**
     * Same reply type as repairmanlistapi, with an extra method String before the community id.
     */
    Observable<RepairComplainManResponse> repairmanlistapiByMethod(String method, String communityid);

    /**
     * Returns a DispatchingResponse, not the RepairComplainManResponse of the two repair-man calls
     * above.
     */
    Observable<DispatchingResponse> workermanlistapi(String communityid);

    /**
     * The repairhandleofNN calls differ in arguments: 00, 02 and 06 take rid, repairmanid and
     * remark; 01 takes a RepairRequest; 07 takes a status and remark; 04, 05, 10, 11 and 13 add a
     * List of photos; 03 and 12 also take a userid.
     */
    Observable<Empty> repairhandleof00api(String rid, String repairmanid, String remark);

    Observable<RepairComplainTypeResponse> repairtypelistapi();

    Observable<Empty> repairhandleof01api(RepairRequest repairRequest);

    Observable<Empty> repairhandleof02api(String rid, String repairmanid, String remark);

    Observable<Empty> repairhandleof03api(String rid, String status, String remark, String userid, List<String> photos);

    Observable<Empty> repairhandleof04api(String rid, String status, String remark, List<String> photos);

    Observable<Empty> repairhandleof05api(String rid, String status, String remark, List<String> photos);

    Observable<Empty> repairhandleof06api(String rid, String repairmanid, String remark);

    Observable<Empty> repairhandleof07api(String rid, String status, String remark);

    Observable<Empty> repairhandleof11api(String rid, String status, String remark, List<String> photos);

    /**
     * Declared after 11 though numbered 10; callers choose by name, so the declaration order has
     * no effect.
     */
    Observable<Empty> repairhandleof10api(String rid, String status, String remark, List<String> photos);

    Observable<Empty> repairhandleof12api(String rid, String status, String remark, String userid, List<String> photos);

    Observable<Empty> repairhandleof13api(String rid, String status, String remark, List<String> photos);

    /**
     * Takes a List of userid values, so several users are named in one call, with currentstatus
     * and roleid beside them.
     */
    Observable<Empty> arrangeworkerapi(String rid, String currentstatus, String remark, String roleid, List<String> userid, List<String> photos);

    /**
     * Has no building or type filters, and its argument order is ispending then param, the reverse
     * of repairlistapi.
     */
    Observable<RepairsComplainsResponse> complainlistapi(String ispending, String param, String pageno, String num);

    Observable<RepairComplainDetailResponse> complaindetailapi(String rid);

    Observable<DispatchingResponse> complainmanlistapi(String communityid);

    /**
     * Nine Strings in one signature; this is the only complaint call taking typeid, typepid and
     * content, and ismarkrepair appears in all four complaint handle calls.
     */
    Observable<Empty> complainhandleof00api(String rid, String status, String assignmanid, String assignroleid, String ismarkrepair, String remark, String typeid, String typepid, String content);

    Observable<Empty> complainhandleof01api(String rid, String status, String ismarkrepair, String remark);

    /**
     * Assigns by assignroleid then assignuserid; both 02 inspection handle calls below use the
     * same order.
     */
    Observable<Empty> complainhandleof02api(String rid, String status, String ismarkrepair, String remark, String assignroleid, String assignuserid);

    Observable<Empty> complainhandleof03api(String rid, String status, String ismarkrepair, String remark);

    Observable<RepairComplainTypeResponse> complaintypelistapi();

    Observable<BuildingsResponse> inspectiongroupbuildinglistapi();

    /**
     * The only inspection list call taking a request object; the unit's house list below takes the
     * unit id as a String.
     */
    Observable<BuildingDetailResponse> inspectiongroupbuildingunitlistapi(BuildingRequest buildingRequest);

    Observable<UnitDetailResponse> inspectiongroupunithouselistapi(String unitid);

    Observable<Content> inspectiongroupsuccesstapi(String rid);

    /**
     * Page size comes before page number here (num, pageno), the reverse of
     * inspectionhousependinglistapi; the filters are ArrayLists, not Lists.
     */
    Observable<InspectionListResponse> inspectiongrouppendinglistapi(String param, String type, ArrayList<String> buildings, ArrayList<String> types, String num, String pageno);

    /**
     * Also num before pageno, and no param or type argument, unlike the pending list above.
     */
    Observable<InspectionListResponse> inspectiongrouptoreleaselistapi(ArrayList<String> buildings, ArrayList<String> types, String num, String pageno);

    /**
     * Takes a List of ids, so several items are released in one call.
     */
    Observable<Empty> inspectiongroupreleaseapi(List<String> ids);

    Observable<InspectionListResponse> inspectiongrouplistapi(String rid, String pageno, String num, String type);

    /**
     * Group and house additions share InspectionAddRequest; which one is added depends only on the
     * method called.
     */
    Observable<Empty> inspectiongroupaddapi(InspectionAddRequest inspectionAddRequest);

    Observable<Empty> inspectiongroupupdateapi(UpdateHouseProblemParams params);

    Observable<InspectDetailResponse> inspectiongroupdetailapi(String rid);

    /**
     * Of the group handle calls only 03 takes a status, while every house handle call below takes
     * one except 05.
     */
    Observable<Empty> inspectiongrouphandleof01api(String rid, String remark, List<String> photos);

    Observable<Empty> inspectiongrouphandleof02api(String rid, String remark, String assignroleid, String assignuserid, List<String> photos);

    Observable<Empty> inspectiongrouphandleof03api(String rid, String status, String remark, List<String> photos);

    Observable<Empty> inspectiongrouphandleof05api(String rid, String remark, List<String> photos);

    /**
     * Its PartResponse parts are what SubCategoryDB.MAPPER rebuilds from stored rows, so a change
     * to the pcode or pname fields touches both.
     */
    Observable<PartResponse> inspectionhousetypeapi(String rid, String regtype);

    Observable<Empty> inspectionhouseaddapi(InspectionAddRequest inspectionAddRequest);

    Observable<InspectionListResponse> inspectionhouselistapi(String rid, String pageno, String num, String type);

    Observable<InspectionListResponse> inspectionhousependinglistapi(String param, String type, ArrayList<String> buildings, ArrayList<String> types, String pageno, String num);

    Observable<InspectDetailResponse> inspectionhousedetailapi(String rid);

    Observable<Empty> inspectionhousehandleof00api(String rid, String status, String remark, List<String> photos);

    Observable<Empty> inspectionhousehandleof01api(String rid, String status, String remark, List<String> photos);

    Observable<Empty> inspectionhousehandleof02api(String rid, String status, String remark, String assignroleid, String assignuserid, List<String> photos);

    Observable<Empty> inspectionhousehandleof03api(String rid, String status, String remark, List<String> photos);

    Observable<Empty> inspectionhousehandleof05api(String rid, String remark, List<String> photos);

    Observable<Empty> inspectionhousehandleof07api(String rid, String status, String remark, List<String> photos);

    /**
     * Each moderation call pairs a target id with a type String; circleusergagapi below targets a
     * userid instead of an rid.
     */
    Observable<Empty> circletopapi(String rid, String type);

    Observable<Empty> circlehideapi(String rid, String type);

    Observable<Empty> circleessenceapi(String rid, String type);

    Observable<Empty> circleusergagapi(String userid, String type);

    /**
     * Takes the comment's rid and a userid, in that order.
     */
    Observable<Empty> circledeletecommentapi(String rid, String userid);

    Observable<VersionResponse> settingversioneapi(String ctype, String vnumber);

    /**
     * Again num before pageno, with the house name as the third argument.
     */
    Observable<HouseApprovedResponse> inspectionsuccesssearchlistapi(String num, String pageno, String housename);

    Observable<Content> inspectionsuccesstapi(String rid);

    /**
     * The group and house role lists both take the community id and return the DispatchingResponse
     * that workermanlistapi gives.
     */
    Observable<DispatchingResponse> inspectiongrouprolelistapi(String communityId);

    Observable<DispatchingResponse> inspectionrolelistapi(String communityId);

    Observable<MessageCircleResponse> messagetypecirclepraiselistapi(String pageno, String num);

    /**
     * Same paging as messagecirclecommentlistapi but a different reply type, MessageCircleResponse
     * against MsgResponse, so the two cannot be swapped.
     */
    Observable<MessageCircleResponse> messagetypecirclecommentlistapi(String pageno, String num);

    Observable<UserInfoResponse> minehomepageapi();

    /**
     * The notice type filter comes last, after the usual pageno and num.
     */
    Observable<NoticeResponse> noticelistapi(String pageno, String num, String noticetype);

    Observable<NoticeDetailResponse> noticedetailapi(String rid);

    Observable<AttentionResponse> mineattentionlistapi();

    Observable<CommunityResponse> homepagecommunityapi();

    Observable<RepairStatus> repairstatusapi(String houseid);

    /**
     * Both additions take a params object and return Content.
     */
    Observable<Content> repairaddapi(AddRepairParams params);

    Observable<Content> complaintaddapi(AddComplaintParams params);

    Observable<CircleItemResponse> minecircleapi(String pageno, String num);

    Observable<Empty> minecircledeleteapi(String rid);

    Observable<Empty> minecommentdeleteapi(String rid);

    Observable<CircleResponse> minecommentapi(String pageno, String num);

    Observable<CircleListTagResponse> circlelisttopapi();

    /**
     * Same reply type as circlelisttopapi, with the search name as the only argument.
     */
    Observable<CircleListTagResponse> circlelistsearchapi(String name);

    Observable<CircleTagResponse> circletagtoplistapi();

    Observable<CircleStarResponse> circlestartoplistapi();

    Observable<CircleExploreResponse> circleexploretoplistapi(String pageno, String num);

    Observable<CircleTagResponse> circletaglistapi(String pageno, String num);

    Observable<CircleAction> circleactivitytoplistapi();

    Observable<CircleItemResponse> circlelistapi(String pageno, String num);

    Observable<CircleItem> circledetailapi(String rid);

    Observable<CircleAction> circleactivitylistapi(String pageno, String num);

    Observable<CircleActionDetail> circleactivitydetailapi(String rid);

    Observable<Content> circleactivitydetailcontentapi(String rid);

    Observable<Empty> circleactivitysignupapi(String rid, String name, String phone, String num, String remark);

    /**
     * The explore lists take pageno, num, then the filter id; the tag and card lists both filter
     * by tagid yet return different reply types.
     */
    Observable<CircleExploreActionList> circleexploreactivitylistapi(String pageno, String num, String activityid);

    Observable<CircleExploreTagList> circleexploretaglistapi(String pageno, String num, String tagid);

    Observable<CircleItemResponse> circleexplorecardlistapi(String pageno, String num, String tagid);

    /**
     * Takes rid, userid and type, in that order.
     */
    Observable<Empty> circlepraiseapi(String rid, String userid, String type);

    Observable<CircleComment> circlecommentapi(String pageno, String num, String rid);

    Observable<Id> circlesendcommentapi(String rid, String userid, String content);

    /**
     * A reply takes suseid, scontent and ruserid, where a comment takes only userid and content;
     * both return an Id.
     */
    Observable<Id> circlesendreplyapi(String rid, String suseid, String scontent, String ruserid);

    Observable<Id> circlepublishtagapi(SendCircleParams params);

    /**
     * Activity and tag posts share SendCircleParams; only the call chosen differs.
     */
    Observable<Id> circlepublishactivityapi(SendCircleParams params);

    Observable<OtherInfo> circleotherhomeapi(String userid);

    /**
     * Returns the same CircleExploreResponse as circleexploretoplistapi, filtered by the userid
     * passed last.
     */
    Observable<CircleExploreResponse> circleotherhomelistapi(String pageno, String num, String userid);

    Observable<Empty> circleattentionapi(String userid, String type);

    Observable<VisitorRecordListResponse> visitorrecordapi(String pageno, String num);

    Observable<VisitorRecordResponse> visitorvalidateapi(String visitormsg);

    /**
     * Old password first, then the new one, both Strings.
     */
    Observable<Empty> modifypasswordapi(String oldPassword, String newPassword);

    /**
     * Paging here is rownum then pagenum, named apart from the pageno and num pair elsewhere; both
     * are Strings.
     */
    Observable<CourierDetailEntity> expresslistapi2(String actiontype, String phone, String rownum, String pagenum);

    Observable<Empty> expressdelapi(String rid);

    /**
     * Four Strings in the order rid, number, houseno, phone.
     */
    Observable<Empty> expressmodifyapi(String rid, String number, String houseno, String phone);

    /**
     * Takes phone, expressno and housecode, in that order.
     */
    Observable<ExpressMsgEntity> expressaddapi2(String phone, String expressno, String housecode);

    /**
     * Returns the same ExpressSearchEntity as expressnosearchapi, but searches by takepwd and
     * takehouse instead of the number.
     */
    Observable<ExpressSearchEntity> expresssearchapi2(String takepwd, String takehouse);

    /**
     * Takes the record's rid and a takeflag String.
     */
    Observable<Empty> expressconfirmapi(String rid, String takeflag);

    Observable<ExpressSearchEntity> expressnosearchapi(String number);
}
