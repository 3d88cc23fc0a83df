/*
 * Binds Vow entities to a RecyclerView through VowViewHolder. Tapping a row's remove icon deletes
 * that vow from the database by id through a DAO session taken from the DbSQL singleton. The vow
 * is then dropped from the shared list and the whole adapter is refreshed.
 */
package com.vallalor.cinco.cincoadapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vallalor.cinco.R;
import com.vallalor.cinco.cincoadapter.viewholder.VowViewHolder;
import com.vallalor.cinco.cincoentity.DaoSession;
import com.vallalor.cinco.cincoentity.Vow;
import com.vallalor.cinco.cincoentity.VowDao;
import com.vallalor.cinco.coincodb.DbSQL;

import java.util.List;

public class VowAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<Vow> vowList;
    private DaoSession daoSession;

    public VowAdapter(Context context, List<Vow> vowList) {
        this.context = context;
        this.vowList = vowList;

        // Logs the whole list at error level each time an adapter is built.
        Log.e("Vowadapter数据",vowList.toString());

        daoSession = DbSQL.getInstance().getDaoSessionRead();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VowViewHolder(LayoutInflater.from(context).inflate(R.layout.item_vow,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VowViewHolder vowViewHolder = (VowViewHolder) holder;
        // The click handler captures the position from bind time. The full refresh below rebinds
        // every row, so each handler gets its new position.
        vowViewHolder.show(vowList.get(position), new OnItemClickListener() {
            @Override
            public void OnClick() {
                long id = vowList.get(position).getId();
                // The database row is deleted first, through a greenDAO delete query on the id.
                // The list entry is removed after that, so both stay in step before the refresh.
                daoSession.getVowDao().queryBuilder().where(VowDao.Properties.Id.eq(id)).buildDelete().executeDeleteWithoutDetachingEntities();
                VowAdapter.this.vowList.remove(position);
                VowAdapter.this.notifyDataSetChanged();
            }
        },position,listener);
    }

    @Override
    public int getItemCount() {
        return vowList.size();
    }

    /**
     * Passed to every holder in show. It stays null until setOnItemListener is called.
     */
    public OnItemListener listener;

    public  interface OnItemListener {
        void onClick(int position);
    }

    public void setOnItemListener(OnItemListener listener) {
        this.listener = listener;
    }
}
