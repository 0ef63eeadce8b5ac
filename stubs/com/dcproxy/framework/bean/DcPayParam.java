// Stand-in for the host framework's DcPayParam: one payment that the game asks for.
package com.dcproxy.framework.bean;

public class DcPayParam {
    private final String productId;
    private final String productName;
    private final String productDesc;
    /** In yuan. */
    private final float price;
    private final String roleId;
    private final String roleName;
    private final String serverId;
    private final String serverName;
    private String orderID;

    public DcPayParam(String productId, String productName, String productDesc, float price,
                      String roleId, String roleName, String serverId, String serverName) {
        this.productId = productId;
        this.productName = productName;
        this.productDesc = productDesc;
        this.price = price;
        this.roleId = roleId;
        this.roleName = roleName;
        this.serverId = serverId;
        this.serverName = serverName;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public float getPrice() {
        return price;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }
}
