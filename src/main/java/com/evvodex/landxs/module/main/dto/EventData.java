/*
 * Describes an action as an event_type String plus up to four payload objects: an app route, an
 * external target, a URL and a pay request. Each payload holds a String value, and three of them
 * add a params bean: resource_id and list_order for the route, url and app for the external
 * target, and product_type for pay. Nothing here links event_type to the payload that is filled
 * in, so any payload getter can return null and callers must check. CommonDialogDto carries one of
 * these in its event_data field.
 */
package com.evvodex.landxs.module.main.dto;

import java.io.Serializable;

/**
 * All nested types implement Serializable too, so the whole payload can go through Java
 * serialization along with the outer object.
 */
public class EventData implements Serializable {

    private String event_type;
    private AppRouteEventData app_route;
    private ExternalEventData external;
    private UrlEventData url;
    private PayEventData pay;

    public AppRouteEventData getApp_route() {
        return app_route;
    }

    public String getEvent_type() {
        return event_type;
    }

    public ExternalEventData getExternal() {
        return external;
    }

    public PayEventData getPay() {
        return pay;
    }

    public UrlEventData getUrl() {
        return url;
    }

    public void setApp_route(AppRouteEventData app_route) {
        this.app_route = app_route;
    }

    public void setEvent_type(String event_type) {
        this.event_type = event_type;
    }

    public void setExternal(ExternalEventData external) {
        this.external = external;
    }

    public void setPay(PayEventData pay) {
        this.pay = pay;
    }

    public void setUrl(UrlEventData url) {
        this.url = url;
    }

    public static class AppRouteEventData implements Serializable {
        private String value;
        private AppRouteParamsBean params;

        public AppRouteParamsBean getParams() {
            return params;
        }

        public String getValue() {
            return value;
        }

        public void setParams(AppRouteParamsBean params) {
            this.params = params;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class ExternalEventData implements Serializable {
        private String value;
        private ExternalParamsBean params;

        public ExternalParamsBean getParams() {
            return params;
        }

        public String getValue() {
            return value;
        }

        public void setParams(ExternalParamsBean params) {
            this.params = params;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * The URL payload is the only one without a params bean; its target lives in value alone.
     */
    public static class UrlEventData implements Serializable {
        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class PayEventData implements Serializable {
        private String value;
        private PayParamsBean params;

        public PayParamsBean getParams() {
            return params;
        }

        public String getValue() {
            return value;
        }

        public void setParams(PayParamsBean params) {
            this.params = params;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class AppRouteParamsBean  implements Serializable {
        private String resource_id;
        /**
         * list_order is a String here, unlike the int list_order in ReadHistoryDto.ItemDto, so it
         * must be converted before it is used as a number.
         */
        private String list_order;

        public String getList_order() {
            return list_order;
        }

        public String getResource_id() {
            return resource_id;
        }

        public void setList_order(String list_order) {
            this.list_order = list_order;
        }

        public void setResource_id(String resource_id) {
            this.resource_id = resource_id;
        }
    }

    /**
     * url and app are separate Strings, and nothing here requires either one to be set.
     */
    public static class ExternalParamsBean  implements Serializable {
        private String url;
        private String app;

        public String getApp() {
            return app;
        }

        public String getUrl() {
            return url;
        }

        public void setApp(String app) {
            this.app = app;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * product_type is kept as a String and is not checked against any list of types here.
     */
    public static class PayParamsBean   implements Serializable {
        private String product_type;

        public String getProduct_type() {
            return product_type;
        }

        public void setProduct_type(String product_type) {
            this.product_type = product_type;
        }
    }
}
