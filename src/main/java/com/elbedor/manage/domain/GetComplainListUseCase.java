/*
 * Requests one page of the complaint list: the setters store the pending flag, the search
 * parameter and the page number, and buildObservable() hands them to complainlistapi as strings.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.RepairsComplainsResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetComplainListUseCase extends UseCase<RepairsComplainsResponse> {
    private Repository mRepository;

    private String ispending;

    public void setIspending(String ispending) {
        this.ispending = ispending;
    }

    private String param;

    public void setParam(String param) {
        this.param = param;
    }

    private int pageno;

    public void setPageno(int pageno) {
        this.pageno = pageno;
    }

    private String num;

    public void setNum(String num) {
        this.num = num;
    }

    @Inject
    public GetComplainListUseCase(Repository repository) {
        mRepository = repository;
    }

    @Override
    protected Observable<RepairsComplainsResponse> buildObservable() {
        // The page size sent is fixed at 15. pageno is turned into text with String.valueOf, so
        // page 2 becomes "2", and a page never set goes as "0", the int default.
        return mRepository.complainlistapi(ispending, param, String.valueOf(pageno), String.valueOf(15));
    }
}
