package com.jalraren.brnovelas.data.model.entity;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class WatchingListModel implements Serializable {
    private long id;
    private String title;
    private String subtitle = "";
    private String poster, backdrop, epName;
    private ListNovelModel post;
    private SeasonModel season;
    private WatchingDataModel dataModel;
    private Date recentAt;

    /**
     * Builds the entry from the episode and the novel and season it belongs to; novelModel must
     * be non-null. The novel id must parse as a long or NumberFormatException is thrown.
     */
    public static WatchingListModel toEpisode(EpisodeModel value, ListNovelModel novelModel, SeasonModel seasonModel){
        WatchingListModel model = new WatchingListModel();
        model.setId(Long.parseLong(novelModel.getId()));
        model.setTitle(novelModel.getName());
        model.setEpName(value.getName());
        model.setSubtitle(value.getWatchingName());
        model.setPoster(novelModel.getPoster());
        model.setBackdrop(novelModel.getBackdrop());
        model.setDataModel(new WatchingDataModel(value.getId(), true));
        model.setPost(novelModel);
        model.setSeason(seasonModel);
        // Stamps the time the entry was created.
        model.setRecentAt(new Date());
        return model;
    }

    /**
     * Fills this existing entry with the same fields as toEpisode and returns it for chaining.
     */
    public WatchingListModel update(EpisodeModel value, ListNovelModel novelModel, SeasonModel seasonModel){
        setId(Long.parseLong(novelModel.getId()));
        setTitle(novelModel.getName());
        setEpName(value.getName());
        setSubtitle(value.getWatchingName());
        setPoster(novelModel.getPoster());
        setBackdrop(novelModel.getBackdrop());
        setDataModel(new WatchingDataModel(value.getId(), true));
        setPost(novelModel);
        setSeason(seasonModel);
        setRecentAt(new Date());
        return this;
    }

    /**
     * Copies only the id and name of post, which must be non-null.
     */
    public ListNovelModel toNovel(){
        return new ListNovelModel(post.getId(), post.getName());
    }
}
