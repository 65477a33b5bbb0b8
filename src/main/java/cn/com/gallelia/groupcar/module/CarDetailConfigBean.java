/*
 * Holds one car's configuration details as text: body structure, length, width and height, engine
 * and engine kind, power type and power system, drive, gear count, door and seat counts, and
 * displacement. Each field has a plain getter and setter that store and return the value
 * unchanged, with no parsing or checks, and each reads null until set. Unlike CarBean it does not
 * implement Serializable.
 */
package cn.com.gallelia.groupcar.module;

public class CarDetailConfigBean{

    private String carStructure;//结构
    /**
     * Dimensions carry no unit in the bean; whatever text the producer supplies is returned
     * verbatim.
     */
    private String carLong;//长
    private String engine;//发动机型号
    private String carWidth;//宽
    private String carHigh;//高
    private String engineType;//发动机
    private String motorType;//动力类型
    private String dynamicSystem;//动力系统
    private String oysterSauce;
    /**
     * Holds the drive type under a different name from CarBean's drivingType, so copying between
     * the two beans has to map this field explicitly.
     */
    private String carDrive;//驱动方式
    /**
     * Counts such as this one, doorNumber and seatNumber are Strings, so any numeric use needs
     * parsing and a null check.
     */
    private String gear;//档位数
    private String doorNumber;//车门数
    private String seatNumber;//座位数
    private String displacement;//气缸容量

    public String getCarStructure() {
        return carStructure;
    }

    public void setCarStructure(String carStructure) {
        this.carStructure = carStructure;
    }

    public String getCarLong() {
        return carLong;
    }

    public void setCarLong(String carLong) {
        this.carLong = carLong;
    }

    public String getCarWidth() {
        return carWidth;
    }

    public void setCarWidth(String carWidth) {
        this.carWidth = carWidth;
    }

    public String getCarHigh() {
        return carHigh;
    }

    public void setCarHigh(String carHigh) {
        this.carHigh = carHigh;
    }

    public String getDoorNumber() {
        return doorNumber;
    }

    public void setDoorNumber(String doorNumber) {
        this.doorNumber = doorNumber;
    }

    public String getSeatNumber() {
        return seatNumber;
    }

    public void setSeatNumber(String seatNumber) {
        this.seatNumber = seatNumber;
    }

    public String getEngine() {
        return engine;
    }

    public void setEngine(String engine) {
        this.engine = engine;
    }

    public String getDisplacement() {
        return displacement;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    public String getEngineType() {
        return engineType;
    }

    public void setEngineType(String engineType) {
        this.engineType = engineType;
    }

    public String getCarDrive() {
        return carDrive;
    }

    public void setCarDrive(String carDrive) {
        this.carDrive = carDrive;
    }

    public String getDynamicSystem() {
        return dynamicSystem;
    }

    public void setDynamicSystem(String dynamicSystem) {
        this.dynamicSystem = dynamicSystem;
    }

    public String getMotorType() {
        return motorType;
    }

    public void setMotorType(String motorType) {
        this.motorType = motorType;
    }

    public String getOysterSauce() {
        return oysterSauce;
    }

    public void setOysterSauce(String oysterSauce) {
        this.oysterSauce = oysterSauce;
    }

    public String getGear() {
        return gear;
    }

    public void setGear(String gear) {
        this.gear = gear;
    }
}
