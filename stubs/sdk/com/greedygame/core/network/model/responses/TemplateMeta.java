// Stand-in for the GreedyGame SDK's template meta of an ad (url, its local copy, version "v1" or "v2").
package com.greedygame.core.network.model.responses;

public class TemplateMeta {
    public String url = "";
    public String localPath;
    public String templateVersion = "v2";

    public String version() {
        return templateVersion;
    }
}
