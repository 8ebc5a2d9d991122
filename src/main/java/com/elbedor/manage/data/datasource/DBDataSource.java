/*
 * Gives a `DataSource` implementation in which every overridden method returns `null` without
 * reading its arguments, so no `Observable` is ever produced here. The class has no fields or
 * shared state, so calls can come in any order and any number of times. It is handed out through
 * `DataSourceFactory.createDBDataSource()` and built by `DBDataSource_Factory`. A caller that
 * receives its result must handle a `null` value rather than an empty or failing stream, because
 * any subscribe or operator call on the returned value throws a `NullPointerException`.
 */
package com.elbedor.manage.data.datasource;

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

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class DBDataSource implements DataSource {


    /**
     * Takes no dependencies, which is why its generated factory can build it with a bare `new`
     * call.
     */
    @Inject
    public DBDataSource() {

    }


    /**
     * Ignores the order id, so any value, including `null` or an empty string, gives the same
     * `null` result. The same holds for every parameter of every method below, whether it is a
     * string, a list or a params object.
     */
    @Override
    public Observable<Empty> sellershoporderselfedapi(String orderid) {
        return null;
    }

    @Override
    public Observable<SearchMoneyResponse> distributorsearchmoneyapi(String starttime, String endtime) {
        return null;
    }

    @Override
    public Observable<StoreReciviceDistributionResponse> distributorordersendoutapi(String orderid) {
        return null;
    }

    @Override
    public Observable<StoreReciviceDistributionResponse> distributororderrefuseapi(String orderid, String remark) {
        return null;
    }

    @Override
    public Observable<StoreReciviceDistributionResponse> distributorordertakingapi(String orderid) {

        return null;
    }

    @Override
    public Observable<DisOrderDetailResponse> distributorshopsubdetailapi(String orderid) {

        return null;
    }

    @Override
    public Observable<DistrbutorResponse> distributorshopsublistapi(GetDistributorListParams params) {
        return null;
    }

    @Override
    public Observable<CommitOrderResponse> sellerdeliveryshopsubapi(CommitOrderParams params) {
        return null;
    }

    @Override
    public Observable<DistributionResponse> sellertakeoutuserapi(GetDistributionListParams params) {
        return null;
    }

    @Override
    public Observable<StoreReciviceDistributionResponse> sellerorderrefuseapi(RefuseOrderPrams prams) {
        return null;
    }

    @Override
    public Observable<StoreReciviceDistributionResponse> sellerorderselftakingapi(StoreReciviceDistributionParams params) {
        return null;
    }

    @Override
    public Observable<StoreReciviceDistributionResponse> sellerordertakingapi(StoreReciviceDistributionParams params) {
        return null;
    }

    @Override
    public Observable<OrderDetailResponse> sellershopsubdetailapi(String orderId) {
        return null;
    }

    @Override
    public Observable<OrderListResponse> sellershopsublistapi(GetOderListParams params) {
        return null;
    }



    @Override
    public Observable<Empty> smsvalidatorapi(String rid, String phone, String type) {
        return null;
    }

    @Override
    public Observable<BuildingResponse> communitybuildingslistapi(String communityid) {
        return null;
    }

    @Override
    public Observable<HousesResponse> communityhouselistapi(String buildingsid) {
        return null;
    }

    @Override
    public Observable<UserResponse> loginapi(String phone, String pwd, String cidentifier, String alias) {
        return null;
    }

    @Override
    public Observable<ModulesResponse> modulelistapi() {
        return null;
    }

    @Override
    public Observable<UserResponse> loginautoapi(String phone, String token, String cidentifier) {
        return null;
    }

    @Override
    public Observable<Empty> pwdfindvalidateapi(String phone, String vcode) {
        return null;
    }

    @Override
    public Observable<Empty> pwdfindfinishapi(String phone, String pwd, String vcode) {
        return null;
    }

    @Override
    public Observable<MsgNoTreaResponse> messagetypenotreadapi() {
        return null;
    }

    @Override
    public Observable<MessageResponse> messagetypelistapi(String type, String pageno, String num) {
        return null;
    }

    @Override
    public Observable<MsgResponse> messagecirclecommentlistapi(String pageno, String num) {
        return null;
    }

    @Override
    public Observable<MsgResponse> messagecirclepraiselistapi(String pageno, String num) {
        return null;
    }

    @Override
    public Observable<MsgNum> messagenotreadapi() {
        return null;
    }

    @Override
    public Observable<Empty> minemodifyapi(String type, String value) {
        return null;
    }

    @Override
    public Observable<Empty> minephonemodifyapi(String phone, String vcode) {
        return null;
    }

    /**
     * The `buildings` and `types` lists are never read or iterated, so `null` or empty lists raise
     * nothing here. The return value is `null`, not an empty `RepairsComplainsResponse`.
     */
    @Override
    public Observable<RepairsComplainsResponse> repairlistapi(String param, String ispending, List<String> buildings, List<String> types, String pageno, String num) {
        return null;
    }

    @Override
    public Observable<RepairComplainDetailResponse> repairdetailapi(String rid) {
        return null;
    }

    @Override
    public Observable<RepairComplainManResponse> repairmanlistapi(String communityid) {
        return null;
    }

    @Override
    public Observable<RepairComplainManResponse> repairmanlistapiByMethod(String method, String communityid) {

        return null;
    }

    @Override
    public Observable<DispatchingResponse> workermanlistapi(String communityid) {
        return null;
    }

    @Override
    public Observable<Empty> repairhandleof00api(String rid, String repairmanid, String remark) {
        return null;
    }

    @Override
    public Observable<RepairComplainTypeResponse> repairtypelistapi() {
        return null;
    }

    @Override
    public Observable<Empty> repairhandleof01api(RepairRequest repairRequest) {
        return null;
    }

    @Override
    public Observable<Empty> repairhandleof02api(String rid, String repairmanid, String remark) {
        return null;
    }

    @Override
    public Observable<Empty> repairhandleof03api(String rid, String status, String remark, String userid, List<String> photos) {
        return null;
    }

    @Override
    public Observable<Empty> repairhandleof04api(String rid, String status, String remark, List<String> photos) {
        return null;
    }

    @Override
    public Observable<Empty> repairhandleof05api(String rid, String status, String remark, List<String> photos) {
        return null;
    }

    @Override
    public Observable<Empty> repairhandleof06api(String rid, String repairmanid, String remark) {
        return null;
    }

    @Override
    public Observable<RepairsComplainsResponse> complainlistapi(String ispending, String param, String pageno, String num) {
        return null;
    }

    @Override
    public Observable<RepairComplainDetailResponse> complaindetailapi(String rid) {
        return null;
    }

    @Override
    public Observable<DispatchingResponse> complainmanlistapi(String communityid) {
        return null;
    }

    @Override
    public Observable<Empty> complainhandleof00api(String rid, String status, String assignmanid, String assignroleid, String ismarkrepair, String remark, String typeid, String typepid, String content) {
        return null;
    }

    @Override
    public Observable<Empty> complainhandleof01api(String rid, String status, String ismarkrepair, String remark) {
        return null;
    }

    @Override
    public Observable<Empty> complainhandleof02api(String rid, String status, String ismarkrepair, String remark, String assignroleid, String assignuserid) {
        return null;
    }

    @Override
    public Observable<Empty> complainhandleof03api(String rid, String status, String ismarkrepair, String remark) {
        return null;
    }

    @Override
    public Observable<RepairComplainTypeResponse> complaintypelistapi() {
        return null;
    }

    @Override
    public Observable<BuildingsResponse> inspectiongroupbuildinglistapi() {
        return null;
    }

    @Override
    public Observable<BuildingDetailResponse> inspectiongroupbuildingunitlistapi(BuildingRequest buildingRequest) {
        return null;
    }

    @Override
    public Observable<UnitDetailResponse> inspectiongroupunithouselistapi(String unitid) {
        return null;
    }

    @Override
    public Observable<Content> inspectiongroupsuccesstapi(String rid) {
        return null;
    }

    /**
     * Unlike most list methods, this one takes `ArrayList` rather than `List`, and `num` comes
     * before `pageno`. Neither is used, but a caller must still match this exact signature.
     */
    @Override
    public Observable<InspectionListResponse> inspectiongrouppendinglistapi(String param, String type, ArrayList<String> buildings, ArrayList<String> types, String num, String pageno) {
        return null;
    }

    @Override
    public Observable<InspectionListResponse> inspectiongrouptoreleaselistapi(ArrayList<String> buildings, ArrayList<String> types, String num, String pageno) {
        return null;
    }

    @Override
    public Observable<Empty> inspectiongroupreleaseapi(List<String> ids) {
        return null;
    }

    @Override
    public Observable<InspectionListResponse> inspectiongrouplistapi(String rid, String pageno, String num, String type) {
        return null;
    }

    @Override
    public Observable<Empty> inspectiongroupaddapi(InspectionAddRequest inspectionAddRequest) {
        return null;
    }

    @Override
    public Observable<Empty> inspectiongroupupdateapi(UpdateHouseProblemParams params) {
        return null;
    }

    @Override
    public Observable<InspectDetailResponse> inspectiongroupdetailapi(String rid) {
        return null;
    }

    @Override
    public Observable<Empty> inspectiongrouphandleof01api(String rid, String remark, List<String> photos) {
        return null;
    }

    @Override
    public Observable<Empty> inspectiongrouphandleof02api(String rid, String remark, String assignroleid, String assignuserid, List<String> photos) {
        return null;
    }

    @Override
    public Observable<Empty> inspectiongrouphandleof03api(String rid, String status, String remark, List<String> photos) {
        return null;

    }

    @Override
    public Observable<Empty> inspectiongrouphandleof05api(String rid, String remark, List<String> photos) {
        return null;
    }

    @Override
    public Observable<PartResponse> inspectionhousetypeapi(String rid, String regtype) {
        return null;
    }

    @Override
    public Observable<Empty> inspectionhouseaddapi(InspectionAddRequest inspectionAddRequest) {
        return null;
    }

    @Override
    public Observable<InspectionListResponse> inspectionhouselistapi(String rid, String pageno, String num, String type) {
        return null;
    }

    @Override
    public Observable<InspectionListResponse> inspectionhousependinglistapi(String param, String type, ArrayList<String> buildings, ArrayList<String> types, String pageno, String num) {
        return null;
    }

    @Override
    public Observable<InspectDetailResponse> inspectionhousedetailapi(String rid) {
        return null;
    }

    @Override
    public Observable<Empty> inspectionhousehandleof00api(String rid, String status, String remark, List<String> photos) {
        return null;
    }

    @Override
    public Observable<Empty> inspectionhousehandleof01api(String rid, String status, String remark, List<String> photos) {
        return null;
    }

    @Override
    public Observable<Empty> inspectionhousehandleof02api(String rid, String status, String remark, String assignroleid, String assignuserid, List<String> photos) {
        return null;
    }

    @Override
    public Observable<Empty> inspectionhousehandleof03api(String rid, String status, String remark, List<String> photos) {
        return null;
    }

    @Override
    public Observable<Empty> inspectionhousehandleof05api(String rid, String remark, List<String> photos) {
        return null;
    }

    @Override
    public Observable<Empty> inspectionhousehandleof07api(String rid, String status, String remark, List<String> photos) {
        return null;
    }

    @Override
    public Observable<Empty> circletopapi(String rid, String type) {
        return null;
    }

    @Override
    public Observable<Empty> circlehideapi(String rid, String type) {
        return null;
    }

    @Override
    public Observable<Empty> circleessenceapi(String rid, String type) {
        return null;
    }

    @Override
    public Observable<Empty> circleusergagapi(String userid, String type) {
        return null;
    }

    @Override
    public Observable<Empty> circledeletecommentapi(String rid, String userid) {
        return null;
    }

    @Override
    public Observable<VersionResponse> settingversioneapi(String ctype, String vnumber) {
        return null;
    }

    @Override
    public Observable<HouseApprovedResponse> inspectionsuccesssearchlistapi(String num, String pageno, String housename) {
        return null;
    }

    @Override
    public Observable<Content> inspectionsuccesstapi(String rid) {
        return null;
    }

    @Override
    public Observable<DispatchingResponse> inspectiongrouprolelistapi(String communityId) {
        return null;
    }

    @Override
    public Observable<DispatchingResponse> inspectionrolelistapi(String communityId) {
        return null;
    }

    @Override
    public Observable<MessageCircleResponse> messagetypecirclepraiselistapi(String pageno, String num) {
        return null;
    }

    @Override
    public Observable<MessageCircleResponse> messagetypecirclecommentlistapi(String pageno, String num) {
        return null;
    }

    @Override
    public Observable<UserInfoResponse> minehomepageapi() {
        return null;
    }

    @Override
    public Observable<NoticeResponse> noticelistapi(String pageno, String num, String noticetype) {
        return null;
    }

    @Override
    public Observable<NoticeDetailResponse> noticedetailapi(String rid) {
        return null;
    }

    @Override
    public Observable<AttentionResponse> mineattentionlistapi() {
        return null;
    }

    @Override
    public Observable<CommunityResponse> homepagecommunityapi() {
        return null;
    }

    @Override
    public Observable<RepairStatus> repairstatusapi(String houseid) {
        return null;
    }

    @Override
    public Observable<Content> repairaddapi(AddRepairParams params) {
        return null;
    }

    @Override
    public Observable<Content> complaintaddapi(AddComplaintParams params) {
        return null;
    }

    @Override
    public Observable<Empty> repairhandleof07api(String rid, String status, String remark) {
        return null;
    }

    @Override
    public Observable<Empty> repairhandleof11api(String rid, String status, String remark, List<String> photos) {
        return null;
    }

    @Override
    public Observable<Empty> repairhandleof10api(String rid, String status, String remark, List<String> photos) {
        return null;
    }

    @Override
    public Observable<Empty> repairhandleof12api(String rid, String status, String remark, String userid, List<String> photos) {
        return null;
    }

    @Override
    public Observable<Empty> repairhandleof13api(String rid, String status, String remark, List<String> photos) {
        return null;
    }

    @Override
    public Observable<Empty> arrangeworkerapi(String rid, String currentstatus, String remark, String roleid, List<String> userid, List<String> photos) {
        return null;
    }

    @Override
    public Observable<CircleItemResponse> minecircleapi(String pageno, String num) {
        return null;
    }

    @Override
    public Observable<Empty> minecircledeleteapi(String rid) {
        return null;
    }

    @Override
    public Observable<Empty> minecommentdeleteapi(String rid) {
        return null;
    }

    @Override
    public Observable<CircleResponse> minecommentapi(String pageno, String num) {
        return null;
    }

    @Override
    public Observable<CircleTagResponse> circletagtoplistapi() {
        return null;
    }

    @Override
    public Observable<CircleStarResponse> circlestartoplistapi() {
        return null;
    }

    @Override
    public Observable<CircleExploreResponse> circleexploretoplistapi(String pageno, String num) {
        return null;
    }

    @Override
    public Observable<CircleTagResponse> circletaglistapi(String pageno, String num) {
        return null;
    }

    @Override
    public Observable<CircleAction> circleactivitytoplistapi() {
        return null;
    }

    @Override
    public Observable<CircleItemResponse> circlelistapi(String pageno, String num) {
        return null;
    }

    @Override
    public Observable<CircleItem> circledetailapi(String rid) {
        return null;
    }

    @Override
    public Observable<CircleAction> circleactivitylistapi(String pageno, String num) {
        return null;
    }

    @Override
    public Observable<CircleActionDetail> circleactivitydetailapi(String rid) {
        return null;
    }

    @Override
    public Observable<Content> circleactivitydetailcontentapi(String rid) {
        return null;
    }

    @Override
    public Observable<Empty> circleactivitysignupapi(String rid, String name, String phone, String num, String remark) {
        return null;
    }

    @Override
    public Observable<CircleExploreActionList> circleexploreactivitylistapi(String pageno, String num, String activityid) {
        return null;
    }

    @Override
    public Observable<CircleExploreTagList> circleexploretaglistapi(String pageno, String num, String tagid) {
        return null;
    }

    @Override
    public Observable<CircleItemResponse> circleexplorecardlistapi(String pageno, String num, String tagid) {
        return null;
    }

    @Override
    public Observable<Empty> circlepraiseapi(String rid, String userid, String type) {
        return null;
    }

    @Override
    public Observable<CircleComment> circlecommentapi(String pageno, String num, String rid) {
        return null;
    }

    @Override
    public Observable<Id> circlesendcommentapi(String rid, String userid, String content) {
        return null;
    }

    @Override
    public Observable<Id> circlesendreplyapi(String rid, String suseid, String scontent, String ruserid) {
        return null;
    }

    @Override
    public Observable<Id> circlepublishtagapi(SendCircleParams params) {
        return null;
    }

    @Override
    public Observable<CircleListTagResponse> circlelisttopapi() {
        return null;
    }

    @Override
    public Observable<CircleListTagResponse> circlelistsearchapi(String name) {
        return null;
    }

    @Override
    public Observable<Id> circlepublishactivityapi(SendCircleParams params) {
        return null;
    }

    @Override
    public Observable<OtherInfo> circleotherhomeapi(String userid) {
        return null;
    }

    @Override
    public Observable<CircleExploreResponse> circleotherhomelistapi(String pageno, String num, String userid) {
        return null;
    }

    @Override
    public Observable<Empty> circleattentionapi(String userid, String type) {
        return null;
    }

    @Override
    public Observable<VisitorRecordListResponse> visitorrecordapi(String pageno, String num) {
        return null;
    }

    @Override
    public Observable<VisitorRecordResponse> visitorvalidateapi(String visitormsg) {
        return null;
    }

    @Override
    public Observable<Empty> modifypasswordapi(String oldPassword, String newPassword) {
        return null;
    }

    @Override
    public Observable<CourierDetailEntity> expresslistapi2(String actiontype, String phone, String rownum, String pagenum) {
        return null;
    }

    @Override
    public Observable<Empty> expressdelapi(String rid) {
        return null;
    }

    @Override
    public Observable<Empty> expressmodifyapi(String rid, String number, String houseno, String phone) {
        return null;
    }

    @Override
    public Observable<ExpressMsgEntity> expressaddapi2(String phone, String expressno, String housecode) {
        return null;
    }

    @Override
    public Observable<ExpressSearchEntity> expresssearchapi2(String takepwd, String takehouse) {
        return null;
    }

    @Override
    public Observable<Empty> expressconfirmapi(String rid, String takeflag) {
        return null;
    }

    @Override
    public Observable<ExpressSearchEntity> expressnosearchapi(String number) {
        return null;
    }

}
